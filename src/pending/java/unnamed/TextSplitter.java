/*
 * Splits a CharSequence into an unmodifiable list of strings by draining a SplittingIterator built
 * from the stored Flusher and this splitter. Every instance uses DefaultCharPredicate.INSTANCE as
 * its trimmer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TextSplitter 
{
	public final Flusher strategy;
	public final CharPredicate trimmer;

	public TextSplitter(Flusher strategy)
	{
		this.trimmer = DefaultCharPredicate.INSTANCE;
		this.strategy = strategy;
	}

	public static TextSplitter ofChar( char c)
	{
		SingleCharPredicate t = new SingleCharPredicate(c, 0);
		Flusher flusher = new Flusher(t, 14);
		return new TextSplitter(flusher );
	}
	
	public final List split(CharSequence sequence) 
	{
		// A null sequence throws NullPointerException before any iterator is built.
		Objects.requireNonNull(sequence);
		SplittingIterator splittingIterator = new SplittingIterator(this.strategy, this, sequence);
		ArrayList result = new ArrayList();
		while (splittingIterator.hasNext())
		{
			result.add((String)splittingIterator.next());
		}
		return Collections.unmodifiableList((List)result);
	}
}
