package unnamed

/** The payment methods the Pro page offers. */
enum class PaymentType {
    ALI_PAY,
    WE_CHAT;

    companion object {
        /** AliPay is always offered. */
        @JvmField
        val AliPay = ALI_PAY
    }
}
