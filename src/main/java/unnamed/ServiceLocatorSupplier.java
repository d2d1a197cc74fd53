/*
 * Lets a captured CommonServiceLocator hand out storage settings, template storage or database
 * queries on demand, for variant 0, 1 or anything else. This class stores no result, so each
 * invoke calls the static accessor again.
 */
package unnamed;

import com.mellevik.templatedatakit.CommonServiceLocator;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorSupplier implements Function0 {
    public final int variant;
    public final CommonServiceLocator locator;

    public ServiceLocatorSupplier(CommonServiceLocator locator, int variant) {
        this.variant = variant;
        this.locator = locator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CommonServiceLocator.lazyStorageSettings(this.locator);
            case 1:
                return CommonServiceLocator.lazyTemplateDataKitStorage(this.locator);
            default:
                return CommonServiceLocator.lazyDatabaseQueries(this.locator);
        }
    }
}
