/*
 * Decrypts the JSON body of a successful HTTP response inside an OkHttp interceptor chain, then
 * passes the text through ApiResponseUtils.parseApiData and returns a rebuilt response. The body
 * key comes from the response headers. One header holds a Base64 key part that is decrypted with a
 * PKCS#8 private key taken from ConscryptTlsHelper. A selector header's last digit picks which of
 * ten other headers supplies the rest of the key, and a further header gives the IV. All these
 * header names start with the lazily loaded AdConstants.headerPrefix, and a response with no such
 * header skips decryption but is still parsed.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Collection;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.io.encoding.Base64;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

/**
 * Holds no state; every call reads cipher names, header name parts and the private key afresh from
 * AdConstants and ConscryptTlsHelper.
 */
public final class DecryptingInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());
            if (response.code() == 200 && HttpHeaders.promisesBody(response)) {
                final ResponseBody body = response.body();
                final MediaType contentType = body.contentType();
                // A null content type, or any subtype other than exactly json (for example
                // problem+json), leaves the response as received.
                if (java.util.Objects.equals(contentType != null ? contentType.subtype() : null, "json")) {
                    final Headers headers = response.headers();
                    String value = body.string();
                    // Decrypts the body when a header with the expected prefix is present.
                    decrypt: {
                        // The scan is skipped only when headers is a Collection already known to
                        // be empty; otherwise each header name is checked in turn.
                        if (!((Object) headers instanceof Collection) || !((Collection) (Object) headers).isEmpty()) {
                            final Iterator iterator = headers.iterator();
                            String headerName;
                            Lazy safeLazy;
                            do {
                                if (!iterator.hasNext()) {
                                    // No header name starts with the prefix, so value stays the
                                    // raw body text and goes straight to parsing.
                                    break decrypt;
                                }
                                // Headers iterates as name/value pairs and only the name is used.
                                // The prefix match is case-sensitive because ignoreCase is false.
                                headerName = (String) ((Pair) iterator.next()).getFirst();
                                safeLazy = AdConstants.headerPrefix;
                                // An unset prefix (no property given) matches no header.
                            } while (safeLazy.getValue() == null || !StringsKt.startsWith(headerName, (String) safeLazy.getValue(), false));
                            // Runs before ConscryptTlsHelper.privateKey is read below.
                            ConscryptTlsHelper.KIND_TWO.generateKeyPair();
                            // The header named prefix + encryptedKeySuffix holds the Base64
                            // ciphertext of the first key part.
                            final String headerValue = ConscryptTlsHelper.getHeaderValue((String) safeLazy.getValue() + (String) AdConstants.encryptedKeySuffix.getValue(), headers);
                            final String privateKey = ConscryptTlsHelper.privateKey;
                            final Cipher instance = Cipher.getInstance((String) AdConstants.keyCipherTransformation.getValue());
                            // Mode 2 is Cipher.DECRYPT_MODE. The private key is Base64 text that
                            // is decoded into PKCS#8 bytes and turned into a key by the configured
                            // KeyFactory algorithm.
                            instance.init(2, KeyFactory.getInstance((String) AdConstants.keyFactoryAlgorithm.getValue()).generatePrivate(new PKCS8EncodedKeySpec(Base64.Default.decode(privateKey, 0, privateKey.length()))));
                            final byte[] doFinal = instance.doFinal(Base64.Default.decode(headerValue, 0, headerValue.length()));
                            final Charset charset = Charsets.UTF_8;
                            // The decrypted bytes, read as UTF-8, form the first part of the body
                            // key.
                            final String keyPart = new String(doFinal, charset);
                            final String headerBase = (String) safeLazy.getValue() + (String) AdConstants.headerInfix.getValue();
                            String headerValue2;
                            // The selector header must hold a decimal integer, or parseInt throws
                            // NumberFormatException. Its last digit picks the header: 37 % 10 = 7
                            // selects keyPartSuffix7. A negative value gives a negative remainder
                            // (-3 % 10 = -3), which falls to default and throws
                            // IllegalStateException.
                            switch (Integer.parseInt(ConscryptTlsHelper.getHeaderValue(headerBase + (String) AdConstants.selectorSuffix.getValue(), headers)) % 10) {
                                case 0: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix0.getValue();
                                    break;
                                }
                                case 1: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix1.getValue();
                                    break;
                                }
                                case 2: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix2.getValue();
                                    break;
                                }
                                case 3: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix3.getValue();
                                    break;
                                }
                                case 4: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix4.getValue();
                                    break;
                                }
                                case 5: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix5.getValue();
                                    break;
                                }
                                case 6: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix6.getValue();
                                    break;
                                }
                                case 7: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix7.getValue();
                                    break;
                                }
                                case 8: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix8.getValue();
                                    break;
                                }
                                case 9: {
                                    headerValue2 = headerBase + (String) AdConstants.keyPartSuffix9.getValue();
                                    break;
                                }
                                default: {
                                    throw new IllegalStateException("???");
                                }
                            }
                            // The body key is the decrypted part followed by the chosen header's
                            // text, turned into bytes with Charsets.UTF_8.
                            final String concat = keyPart.concat(ConscryptTlsHelper.getHeaderValue(headerValue2, headers));
                            // The IV is the raw UTF-8 bytes of this header's text, not
                            // Base64-decoded, so the text's byte length is the IV length the body
                            // cipher receives.
                            final String headerValue3 = ConscryptTlsHelper.getHeaderValue(headerBase + (String) AdConstants.ivSuffix.getValue(), headers);
                            final Cipher instance2 = Cipher.getInstance((String) AdConstants.bodyCipherTransformation.getValue());
                            // This cipher is also in decrypt mode. The key bytes are the UTF-8
                            // bytes of the joined key string, so the part lengths set the key
                            // size: two 16-character ASCII parts give a 32-byte key.
                            instance2.init(2, new SecretKeySpec(concat.getBytes(charset), (String) AdConstants.secretKeyAlgorithm.getValue()), new IvParameterSpec(headerValue3.getBytes(charset)));
                            // The body is Base64 text. Its plaintext replaces value, so the
                            // parsing step below sees the decrypted JSON.
                            value = new String(instance2.doFinal(Base64.Default.decode(value, 0, value.length())), charset);
                        }
                    }
                    // Blank text (empty or whitespace only) is passed on as it is instead of being
                    // parsed.
                    final String data = !StringsKt.isBlank(value) ? ApiResponseUtils.parseApiData(value) : value;
                    // A new body is needed because string() consumed the old one. It keeps the
                    // original content type.
                    response = response.newBuilder().body(ResponseBody.Companion.create(data, body.contentType())).build();
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Any failure, including checked crypto exceptions, a missing header or a parse error,
            // reaches the caller unwrapped. The throw keyword is there only because Java cannot
            // tell that sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
