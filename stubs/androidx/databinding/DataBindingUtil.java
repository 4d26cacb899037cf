// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime): sets an activity's
// content and binds it, finding the binding class through the app's mapper
// (app.resources.DataBinderMapperImpl, loaded by name) and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    private static final String APP_MAPPER = "app.resources.DataBinderMapperImpl";
    private static List<DataBinderMapper> sMappers;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            // The component passed here is null, whereas androidx's setContentView passes its
            // default component (null unless setDefaultComponent was called).
            return bind(null, content.getChildAt(0), layoutId);
        }
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = content.getChildAt(i);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, roots, layoutId);
            if (binding != null) {
                return cast(binding);
            }
        }
        return null;
    }

    /** The binding already set on root, else a new one from the first mapper that knows layoutId. */
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return cast(existing);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return cast(binding);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T cast(ViewDataBinding binding) {
        return (T) binding;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            DataBinderMapper appMapper;
            try {
                // The app mapper is loaded by name from app.resources, and a missing class throws
                // IllegalStateException; androidx instead builds its generated
                // androidx.databinding.DataBinderMapperImpl directly.
                appMapper = (DataBinderMapper) Class.forName(APP_MAPPER, true,
                        DataBindingUtil.class.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load " + APP_MAPPER, e);
            }
            List<DataBinderMapper> mappers = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            mappers.add(appMapper);
            seen.add(appMapper.getClass());
            for (int i = 0; i < mappers.size(); i++) {
                for (DataBinderMapper dependency : mappers.get(i).collectDependencies()) {
                    if (seen.add(dependency.getClass())) {
                        mappers.add(dependency);
                    }
                }
            }
            sMappers = mappers;
        }
        return sMappers;
    }
}
