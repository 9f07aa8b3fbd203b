/*
 * ParameterWriter with one shared instance: it casts the value to MultipartBody.Part and adds it
 * to the request's multipart builder, skipping null values.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends ParameterWriter {
    public static final MultipartPartWriter instance = new MultipartPartWriter();

    @Override // unnamed.ParameterWriter
    public final void write(OutgoingRequest request, Object value) {
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            request.multipartBuilder.addPart(part);
        }
    }
}
