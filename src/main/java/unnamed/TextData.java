/*
 * Value pairing a text string with the Matrix that places it, equal when both the text and the
 * matrix are equal.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextData {
    public final String text;
    public final Matrix matrix;
    public TextData(String str, Matrix matrix){
        this.text=str;
        this.matrix=matrix;
    }
    @Override
    public final boolean equals(Object obj){
        return this == obj||((obj instanceof TextData)&&text.equals(((TextData)obj).text)&&matrix.equals(((TextData)obj).matrix));
    }
    @Override
    public final int hashCode(){
        // Hash is text.hashCode()*31 + matrix.hashCode(); here and in equals both fields must be
        // non-null.
        return this.matrix.hashCode()+text.hashCode()*31;
    }
    @Override
    public final String toString(){
        return "TextData(text="+this.text+", matrix="+this.matrix+")";
    }
}
