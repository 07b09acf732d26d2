/*
 * Defers a lookup on a CarouselPageSize: invoke() returns CarouselKt$Carousel$2.a(i) for variant 0
 * and CarouselKt$Carousel$4.a(i) otherwise, and nothing is computed until it is called.
 */
package androidx.compose.material3.carousel;

import functions.NodeFactory;

public final class l_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;
    public final CarouselPageSize i;

    public l_2(CarouselPageSize carouselPageSize, int variant) {
        this.e = variant;
        this.i = carouselPageSize;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (e) {
            case 0:
                return CarouselKt$Carousel$2.a(i);
            default:
                return CarouselKt$Carousel$4.a(i);
        }
    }
}
