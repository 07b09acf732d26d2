/*
 * Produces a count for the held list on demand, through CarouselPagerState.e for variant 0 or
 * CarouselState.b for any other variant.
 */
package androidx.compose.material3.carousel;

import functions.NodeFactory;

import java.util.List;

public final class m_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;
    public final List i;

    public m_2(List list, int variant) {
        this.e = variant;
        this.i = list;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        int count;
        switch (this.e) {
            case 0:
                count = CarouselPagerState.e(i);
                break;
            default:
                count = CarouselState.b(i);
                break;
        }
        // The int is boxed to an Integer on return, because invoke() must yield an Object.
        return count;
    }
}
