// Stand-in for the billing library's product details query result.
package queries;

import java.util.ArrayList;

public final class ProductQueryResult {
    public final ArrayList items;

    public ProductQueryResult(ArrayList items) { this.items = items; }
}
