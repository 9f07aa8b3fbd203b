/*
 * Lazily iterates the pieces of a CharSequence cut by a finder function. Each advance asks the
 * finder for the next hit from searchIndex, emits the piece from matchStart up to that hit, and
 * moves matchStart past it. When the finder returns null or searchIndex passes the text length,
 * one final piece starting at matchStart is emitted and searchIndex becomes -1, so the next
 * advance reports the end. hasNext and next share nextState and compute at most one element ahead.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class MatchSequenceIterator implements Iterator, MutableMapLike {
    public final IterableAdapter input;
    // -1: not computed yet, 0: no more elements, 1: nextMatch holds the next element.
    public int nextState;

    public int searchIndex;
    public vd2 nextMatch;
    public int matchStart;

    public MatchSequenceIterator(IterableAdapter input){
        this.input = input;
        this.nextState = -1;
        // Both cursors start from the same value, computed from 0 and the text length.
        this.searchIndex = this.matchStart = hd6.j(0, 0, ((CharSequence) input.owner).length());
    }

    @Override
    public boolean hasNext() {
        if(nextState==-1){
            advance();
        }
        return nextState == 1;

    }

    @Override
    public Object next() {
        // Calling next without hasNext still computes the element first.
        if (this.nextState == -1) {
            this.advance();
        }

        if (this.nextState != 0) {
            vd2 match = this.nextMatch;
            // Clearing the cached match and resetting the state to -1 makes the following call
            // search again.
            this.nextMatch = null;
            this.nextState = -1;
            return match;
        }
        IterationErrors.noSuchElement();
        return null;
    }

    public final void advance() {
        CharSequence text = (CharSequence) this.input.owner;

        if (this.searchIndex < 0) {
            this.nextState = 0;
            this.nextMatch = null;
        } else {
            // Reached after an empty hit at the very end pushes searchIndex past the length; the
            // final piece is then emitted without calling the finder.
            if (this.searchIndex > text.length()) {
                this.nextMatch = new vd2(this.matchStart, xb4.A(text), 1);
                this.searchIndex = -1;
            } else {
                Function2 finder = (Function2) this.input.group;
                hb3 found = (hb3) finder.invoke(text, this.searchIndex);
                if (found == null) {
                    this.nextMatch = new vd2(this.matchStart, xb4.A(text), 1);
                    this.searchIndex = -1;
                } else {
                    // The finder's result carries the hit index in b and the hit length in c. For
                    // example, a hit at 2 with length 1 emits the piece ending at 2 and sets
                    // matchStart and searchIndex to 3; a zero-length hit at 2 gives matchStart 2
                    // and searchIndex 3.
                    int index = ((Number) found.b).intValue();
                    int length = ((Number) found.c).intValue();
                    this.nextMatch = hd6.q(this.matchStart, index);
                    this.matchStart = index + length;
                    // An empty match must still move the search forward.
                    this.searchIndex = this.matchStart + (length == 0 ? 1 : 0);
                }
            }

            this.nextState = 1;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
