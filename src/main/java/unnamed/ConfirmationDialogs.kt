package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R

/**
 * Renders one of several confirmation dialog bodies, chosen by index when the object is built. The
 * same onCancel and onConfirm lambdas are wired to the two buttons of whichever body is drawn.
 * [Content] draws the body; the companion functions draw the bodies that screens call by name.
 */
class ConfirmationDialogs(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val index: Int
) {
    /**
     * Indexes 0 to 9 each draw their own body. Any other index, including a negative one, draws
     * the else body (the work delete confirmation).
     */
    @Composable
    fun Content() {
        when (index) {
            // Account deletion, step 3 (Account.kt). The card is fixed at 264dp wide. Because the
            // button row fills this width with two weight-1 halves around a 0.8dp divider, each
            // half is (264 - 0.8) / 2 = 131.6dp. The gaps above and below the message are 45dp
            // and 46dp.
            0 -> WideCard(R.string.account_delete_account_desp3)

            // Face reshape clear confirmation (camera menu).
            1 -> NarrowCard(R.string.camera_face_reshape_clear_confirmation, DarkBackground, Yellow)

            // Reference colour transfer delete confirmation (image filter).
            2 -> NarrowCard(R.string.image_rct_delete_confirmation, LightBackground, Color.White)

            // Image editor exit confirmation.
            3 -> NarrowCard(R.string.image_exit_confirmation, DarkBackground, Color.White)

            // Clear text stickers confirmation (image preset).
            4 -> NarrowCard(R.string.image_preset_clear_text_stickers_confirmation, LightBackground, Color.White)

            // Same layout and text as index 2: a 231dp card with the second background color and
            // a white OK label.
            5 -> NarrowCard(R.string.image_rct_delete_confirmation, LightBackground, Color.White)

            6 -> DeleteLivePhotoBody()

            7 -> ProExitBody()

            // Profile work delete confirmation: the same layout, text and colors as the else
            // branch.
            8 -> WideCard(R.string.profile_work_delete_confirmation)

            // User config delete confirmation.
            9 -> NarrowCard(R.string.user_config_list_delete_confirmation, DarkBackground, Color.White)

            // Reached for every index outside 0 to 9. It draws the work delete confirmation at
            // 264dp, with 45dp and 46dp gaps.
            else -> WideCard(R.string.profile_work_delete_confirmation)
        }
    }

    /** A 264dp card with one white 14sp message and the 18dp-high buttons. */
    @Composable
    private fun WideCard(@StringRes message: Int) = Card(264.dp, DarkBackground, PaddingValues(vertical = 18.dp), Yellow) {
        Spacer(Modifier.height(45.dp))
        Text(stringResource(message), color = Color.White, fontSize = 14.sp)
        Spacer(Modifier.height(46.dp))
    }

    /**
     * A 231dp card with one grey 12sp message; its buttons have 16dp above and 20dp below the
     * label instead of the symmetric 18dp.
     */
    @Composable
    private fun NarrowCard(@StringRes message: Int, background: Color, okColor: Color) =
        Card(231.dp, background, PaddingValues(top = 16.dp, bottom = 20.dp), okColor) {
            Spacer(Modifier.height(39.dp))
            Text(stringResource(message), color = Grey, fontSize = 12.sp)
            Spacer(Modifier.height(39.dp))
        }

    /** Live photo delete confirmation (media browser): a white title over a grey description. */
    @Composable
    private fun DeleteLivePhotoBody() = Card(264.dp, DarkBackground, PaddingValues(vertical = 18.dp), Yellow) {
        Spacer(Modifier.height(32.dp))
        Text(stringResource(R.string.media_browser_live_photo_delete_confirmation_title), color = Color.White, fontSize = 13.sp)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.media_browser_live_photo_delete_confirmation_desp), color = Grey, fontSize = 12.sp)
        Spacer(Modifier.height(32.dp))
    }

    /**
     * The shared card: the message column, a 0.8dp rule, and a row with cancel and OK halves
     * split by a 0.8dp divider. The message column stacks children from the top and centers each
     * one horizontally, so the texts are centered without their own modifier.
     */
    @Composable
    private fun Card(
        width: Dp,
        background: Color,
        buttonPadding: PaddingValues,
        okColor: Color,
        message: @Composable ColumnScope.() -> Unit
    ) {
        Column(
            Modifier.width(width).background(background, RoundedCornerShape(7.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            message()
            Box(Modifier.fillMaxWidth().height(0.8.dp).background(Rule))
            // The row is as tall as its tallest label, so the divider between them fills it.
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
                // The modifier order is weight, then clickable, then padding. Padding sits inside
                // the clickable, so the space above and below the text is part of the tap area.
                ButtonLabel(R.string.cancel, Grey, onCancel, Modifier.weight(1f), buttonPadding)
                Box(Modifier.width(0.8.dp).fillMaxHeight().background(Rule))
                // Each tap calls onConfirm. Nothing here blocks repeated taps.
                ButtonLabel(R.string.ok, okColor, onConfirm, Modifier.weight(1f), buttonPadding)
            }
        }
    }

    @Composable
    private fun ButtonLabel(
        @StringRes label: Int,
        color: Color,
        onClick: () -> Unit,
        modifier: Modifier,
        padding: PaddingValues,
        fontSize: TextUnit = 13.sp
    ) = Text(
        stringResource(label),
        modifier.clickable(onClick = onClick).padding(padding),
        color = color,
        fontSize = fontSize,
        textAlign = TextAlign.Center
    )

    /**
     * Pro exit confirmation: a full-height column with a 250 by 175.92dp image card placed by
     * weighted spacers. The card holds a title, a description and two pill buttons.
     */
    @Composable
    private fun ProExitBody() {
        Column(Modifier.fillMaxHeight()) {
            Spacer(Modifier.weight(287f))
            Box {
                Image(
                    drawableResource(R.drawable.feature_pro_exit_confirmation_background),
                    contentDescription = null,
                    modifier = Modifier.size(250.dp, 175.92.dp),
                    contentScale = ContentScale.FillBounds
                )
                Column(Modifier.matchParentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(Modifier.weight(32f))
                    Text(stringResource(R.string.pro_exit_confirmation_title), color = Color.White, fontSize = 16.sp)
                    Spacer(Modifier.weight(10f))
                    Text(stringResource(R.string.pro_exit_confirmation_desp), color = ProGrey, fontSize = 12.sp)
                    Spacer(Modifier.weight(26f))
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Text(
                            stringResource(R.string.cancel),
                            Modifier.width(92.dp)
                                .border(1.dp, ProGrey, RoundedCornerShape(50))
                                .clickable(onClick = onCancel)
                                .padding(vertical = 8.dp),
                            color = ProGrey,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(19.dp))
                        Text(
                            stringResource(R.string.pro_exit_confirmation_purchase),
                            Modifier.width(92.dp)
                                .background(Color.White, RoundedCornerShape(50))
                                .clickable(onClick = onConfirm)
                                .padding(vertical = 8.dp),
                            color = Color(4281545523L),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(Modifier.weight(35f))
                }
            }
            Spacer(Modifier.weight(349f))
        }
    }

    companion object {
        private val DarkBackground = Color(4280229663L)
        private val LightBackground = Color(4281677109L)
        private val Rule = Color(4283716435L)
        private val Grey = Color(4290361785L)
        private val Yellow = Color(4294172511L)
        private val ProGrey = Color(4288256409L)

        /** Media browser: delete a live photo (index 6). */
        @Composable
        fun deleteLivePhotoConfirmation(onCancel: () -> Unit, onConfirm: () -> Unit) =
            ConfirmationDialogs(onCancel, onConfirm, 6).Content()

        /** Profile: delete the selected works (index 8). */
        @Composable
        fun deleteWorkConfirmation(onCancel: () -> Unit, onConfirm: () -> Unit) =
            ConfirmationDialogs(onCancel, onConfirm, 8).Content()
    }
}
