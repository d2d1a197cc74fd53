/*
 * Media3 data source factory; each createDataSource call simply returns PlaceholderDataSource.b().
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

// DataSource.Factory returning a placeholder data source.
public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
