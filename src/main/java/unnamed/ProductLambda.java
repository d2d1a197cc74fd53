package unnamed;

import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.models.Product;

import kotlin.jvm.functions.Function0;

public final class ProductLambda implements Function0 {
    /**
     * A value outside 0 and 1, such as 5 or -1, deletes the record instead of raising an error.
     */
    public final int kind;
    public final Product product;

    public ProductLambda(Product product, int i) {
        this.kind = i;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Product product = this.product;
        switch (i) {
            case 0:
                // Each branch returns the helper's result directly as the function's value.
                return Products.updateRecord(product);
            case 1:
                return Products.refreshRecord(product);
            default:
                return Products.deleteRecord(product);
        }
    }
}
