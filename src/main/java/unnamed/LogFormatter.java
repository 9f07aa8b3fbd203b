/*
 * Builds a context suffix for a log message inside a StringBuilder the caller supplies.
 * appendContext adds name=value pairs after a single "[CONTEXT " opener, and quotes and escapes
 * any value that is not a boxed primitive. findEscapeIndex finds each character that needs
 * escaping, and hasContext records whether the opener is already in this builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class LogFormatter
{
	public static final HashSet wrapperTypes = new HashSet(Arrays.asList((Object[])new Class[] { Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class }));
	public final StringBuilder out;
	public boolean hasContext = false;

	public LogFormatter(StringBuilder messageBuilder)
	{
		this.out = messageBuilder;
	}

	/**
	 * Returns the first index at or after index whose character is a control character, a double
	 * quote or a backslash, or -1 if there is none; for a, b, quote, c starting at 0 it returns 2.
	 */
	public static int findEscapeIndex(int index, String s)
	{
		while(index < s.length())
		{
			char ch = s.charAt(index);
			if (ch < ' '||ch == '"'||ch == '\\')
				return index;
			++index;
		}
		return -1;
	}

	public final void appendContext(Object messge, String name)
	{
		char LOG_SPL = '\n';

		// The first call writes the opener, and later calls only add a space between pairs;
		// appendContext sets hasContext and never clears it.
		if(hasContext)
		{
			out.append(' ');
		} else
		{
			// Long or multi-line output gets the context on a new line
			if (out.length() > 0)
				out.append(out.length() > 1000 || out.indexOf("\n") != -1 ? LOG_SPL : ' ');
			out.append("[CONTEXT ");
			hasContext = true;
		}

		out.append(name).append('=');

		if (messge == null)
		{
			out.append("null");
		} else if(wrapperTypes.contains(messge.getClass()))
		{
			out.append(messge);
		}else
		{
			out.append('"');
			String s = messge.toString();
			int start = 0;
			// Each pass copies the run before the next escapable character, writes its
			// replacement, then resumes after it. The update start = end + 1 also runs on
			// continue, so a replaced control character is skipped as well; a, tab, b becomes a,
			// backslash, t, b.
			for(int end; ; start = end + 1)
			{
				end = findEscapeIndex(start, s);
				if(end == -1)
					break;

				out.append(s, start, end);
				char escaped;
				switch(s.charAt(end))
				{
					case '\n':
					escaped = 'n';
					break;
					case '\r':
					escaped = 'r';
					break;
					case '\t':
					escaped = 't';
					break;
					case '"':
					escaped = '"';
					break;
					case '\\':
					escaped = '\\';
					break;
					default:
					// Other control characters are replaced without a backslash
					out.append('\uFFFD'); // REPLACEMENT CHARACTER
					continue;
				}
				out.append('\\').append(escaped);
			}
			// Copies the tail after the last escapable character, or the whole string if none was
			// found, then closes the quote.
			out.append(s, start, s.length()).append('"');
		}
	}

	
}
