/*
 * Base adapter converting between objects and text. fromJson writes the string into an okio
 * Buffer, reads one value through the subclass's read and rejects leftover input unless the
 * adapter is a LenientAdapter. toJson writes through the subclass's write and reads the buffer
 * back as UTF-8.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;

public abstract class sg2 {
    public sg2(){
    }

    public final Object fromJson(String s){
        Buffer temp = new Buffer().writeUtf8(s);
        mi2 reader = new mi2(temp);
        Object obj = read(reader);
        // Unless this adapter allows partial reads, the whole document must have been consumed.
        if(!(this instanceof LenientAdapter)&& (reader.T() != 10)){
            throw new ParcelReadException("JSON document was not fully consumed.",5);
        }
        return  obj;
    }

    public final NullSafeAdapter nullSafe2(){
        // Wraps only once: an adapter that is already a NullSafeAdapter is returned as is.
        return (this instanceof NullSafeAdapter) ? (NullSafeAdapter)this : new NullSafeAdapter(this);
    }

    public final String toJson(Object bean){
        Buffer buffer = new Buffer();
        try{
            write(new ni2(buffer),bean);
        }catch (IOException e){
            // An IOException is reported and turned into a null result instead of propagating.
            ErrorLog.report(e);
            return null;
        }
        return buffer.readUtf8();
    }

    public abstract Object read(mi2 jsonreader);

    public abstract void write(ni2 jsonwriter, Object obj) throws IOException;

    public sg2(int i){
    }
}
