/*
 * Builds, once at class load, a table from each HomePageModel.ComponentType ordinal to a fixed
 * case number from 1 to 11.
 */
package remote;

import com.elmerio.models.HomePageModel;

/** Maps each home page component type to its branch number in switches over that type. */
public abstract class HomePageComponentTypeMap {
    /**
     * Indexed by ordinal(); constants not assigned below keep 0, so only the eleven listed types
     * get a nonzero entry.
     */
    public static final int[] $SwitchMap$com$elmerio$models$HomePageModel$ComponentType;

    static {
        // Sized by values().length, so every ordinal the enum has at run time is a valid index.
        int[] map = new int[HomePageModel.ComponentType.values().length];
        // A listed constant absent from the enum at run time throws NoSuchFieldError, which is
        // swallowed so the remaining entries still fill in.
        try {
            map[HomePageModel.ComponentType.Promotion.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.FixedBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.PhotosSlider.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.SquarePhotos.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.FixedProducts.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.StoreFeatures.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.Testimonial.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.ProductsSlider.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.OrderedProducts.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.SpecialOfferCounter.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // Blogs, for example, always reads back 11 whatever its ordinal is.
            map[HomePageModel.ComponentType.Blogs.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$HomePageModel$ComponentType = map;
    }
}
