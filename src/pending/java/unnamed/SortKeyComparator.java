/*
 * Comparator whose kind picks the helper that orders its two arguments: 0 for PriorityTask, 1 for
 * IntrinsicsEntry, 2 for LayoutNode, and any other value for File pairs through
 * LoggingAnrRecorder.compareFiles. Arguments of another type throw ClassCastException, so the
 * elements being sorted must match the kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import com.varbto.utils.anr.LoggingAnrRecorder;

import java.io.File;
import java.util.Comparator;

public final class SortKeyComparator implements Comparator
{

    public final int kind;

	public SortKeyComparator(final int kindIn)
	{
		this.kind = kindIn;
	}

	@Override
    public final int compare(Object e1, Object e2)
    {
		switch(kind)
		{
			default:
			return LoggingAnrRecorder.compareFiles((File)e1, (File)e2);
			
			case 0:
			return AndroidPrefetchScheduler.a((PriorityTask)e1, 
				(PriorityTask)e2);
			
			case 1:
			return LayoutIntrinsics_androidKt.a((IntrinsicsEntry)e1,
				(IntrinsicsEntry)e2);
			
			case 2:
			return LayoutNode.a((LayoutNode)e1, (LayoutNode)e2);
		}
    }
}
