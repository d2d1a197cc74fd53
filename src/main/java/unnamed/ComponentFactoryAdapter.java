package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int dispatchIndex;
    /**
     * Must be a Component when the index is 0 and a VersionExtractor for any other index; a
     * mismatched object makes create fail with ClassCastException.
     */
    public final Object source;
    public final String libraryName;

    public ComponentFactoryAdapter(final Object source, final int dispatchIndex, final String libraryName) {
        this.dispatchIndex = dispatchIndex;
        this.libraryName = libraryName;
        this.source = source;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        final int dispatchIndex = this.dispatchIndex;
        final Object source = this.source;
        final String libraryName = this.libraryName;
        switch (dispatchIndex) {
            case 0:
                return ComponentMonitor.a(libraryName, (Component)source, componentContainer);
            default:
                return LibraryVersionComponent.a(libraryName, (LibraryVersionComponent.VersionExtractor)source, componentContainer);
        }
    }
}
