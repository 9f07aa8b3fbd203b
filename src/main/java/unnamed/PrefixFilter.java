/*
 * Filename filter that ignores the directory argument and tests only how the name starts.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter
{
	public final int mode;
	public final String prefix;
	
	public PrefixFilter(String value, int mode)
	{
		this.mode = mode;
		this.prefix = value;
	}
	
	@Override
	public final boolean accept(File file, String name)
	{
		// With prefix log, mode 0 accepts log.txt but not log2.txt; any other mode accepts both.
		switch(mode)
		{
			default:
			return name.startsWith(prefix);
			
			case 0:
			return name.startsWith(prefix.concat("."));
		}
	}
}
