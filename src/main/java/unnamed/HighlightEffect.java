/*
 * Immutable value that holds one float intensity, exposed through getValue; equals, hashCode and
 * toString all derive from that field alone.
 */
package unnamed;

public final class HighlightEffect implements FilterConfig
{
	public final float intensity;

	public HighlightEffect(float intensity)
	{
		this.intensity = intensity;
	}
	
	public final float getValue()
	{
		return this.intensity;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if(this== other)
			return true;
		if(!(other instanceof HighlightEffect))
			return false;

		HighlightEffect that = (HighlightEffect)other;
		// Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == would
		// not; Float.hashCode agrees with it, so hashing stays consistent with equals.
		return Float.compare(intensity, that.intensity) == 0;
	}

	@Override
	public final int hashCode()
	{
		return Float.hashCode(intensity ) ;
	}

	@Override
	public final String toString()
	{
		return "Highlight(intensity=" + intensity + ")";
	}
}
