package unnamed;

import com.mellarel.lumefilm.feature.home.data.HomeEntryData;

import java.util.List;

public interface HomeCardApi {
    @GetEndpoint("home/card")
    Object loadHomeCards(an0<? super List<HomeEntryData>> continuation);
}
