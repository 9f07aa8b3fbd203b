/*
 * Supplies an Integer computed from a captured list, with kind choosing how. Kinds 0 and 1 pass
 * the list to the carousel state helpers, and any kind other than 0, 1 or 2 returns its size, so
 * three items give 3.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class SizeSupplier implements Function0
{

    public final int kind;
	public final List items;

    public SizeSupplier(List items, int kindIn)
    {
		this.kind = kindIn;
		this.items = items;
	}
	
	@Override
	public final Object invoke()
	{
		switch(kind)
		{
			default:
			return Integer.valueOf(items.size());
			
			case 0:
			return Integer.valueOf(CarouselPagerState.f(items));

			case 1:
			return Integer.valueOf(CarouselState.b(items));

			case 2:
			return ((Handshake.Companion)null).b(items);
		}
	}
}
