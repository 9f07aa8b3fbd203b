package unnamed;

import java.util.Map;

public interface MapWrapper extends Map, MutableMapLike {

    Object unwrap();
}
