/*
 * Logging backend that accepts every level and forwards each event to LogDispatcher under a
 * resolved logger name, with the default tags and flags read once at construction.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class JulLogBackend extends BaseUseCase {
    public final Set tags;
    public final LogFlags flags;
    public JulLogBackend(String str){
        super(str);
        tags = LogDispatcher.defaultTags;
        flags = LogDispatcher.defaultFlags;
    }
    @Override
    public final boolean isLoggable(Level level){
        return true;
    }
    @Override
    public final void log(LogEvent v){
        // Name choice: the event's NAME metadata first, then this backend's name, then the log
        // site's class name.
        String tag = (String)v.metadata().get(LogKeys.NAME);
        if(tag==null){
            tag=(String)this.name;
        }
        String str = tag;
        if(str==null){
            LogSite site = v.logSite;
            if(site==null){
                // Without a log site no name can be derived, so the event is reported and dropped.
                IllegalStateReporter.report("cannot request log site information prior to postProcess()");
                return;
            }
            str=site.className();
            // Strip nested/inner class suffixes from the simple name part.
            int index = str.indexOf('$',str.lastIndexOf('.'));
            if(index>=0){
                str = str.substring(0,index);
            }
        }
        // Level.ALL is passed whatever level the event carries.
        Level level = Level.ALL;
        LogDispatcher.dispatch(v, LoggerNames.resolve(str), level, tags, flags);
    }
}
