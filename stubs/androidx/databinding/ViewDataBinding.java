/*
 * Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime, not the real library).
 * It gives the generated *BindingImpl classes the runtime they call: mapBindings walks the inflated
 * view tree and fills the binding slots from the layout's tags ("layout/<name>_<n>" on a root,
 * "binding_<n>" on a bound view), from the ids in viewsWithIds, and from included layouts (a child
 * tagged "layout/<include>_0" becomes the included binding); observed fields and LiveData mark the
 * binding dirty through onFieldChange, and requestRebind runs executeBindings on the main thread.
 * Without the generated mapper, a layout id is matched to its binding class by the class that asks
 * for it (<Binding>Impl), or by the layout's name (<LayoutName>Binding[Impl]) found as the type of a
 * field of the including binding or in a databinding package.
 */
package androidx.databinding;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /**
     * Bindings are found by root view through this weak-keyed static map, whereas the library
     * stores each binding on the view itself with setTag(R.id.dataBinding, ...).
     */
    private static final Map<View, ViewDataBinding> BINDINGS_BY_ROOT = new WeakHashMap<>();
    private static final Map<Integer, Class<?>> BINDING_CLASSES = new HashMap<>();
    private static final Set<String> BINDING_PACKAGES = new LinkedHashSet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private final FieldListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private ViewDataBinding mContainingBinding;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library's rebind runnable first checks that the root view is attached and, if
            // not, waits for attachment; this one runs executePendingBindings at once.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // A bindingComponent that is not a DataBindingComponent silently becomes null here, where
        // the library throws IllegalArgumentException; the library's constructor also throws
        // IllegalStateException off a Looper thread, which this one does not check.
        mBindingComponent = bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are only observed while an owner is set; re-registers them with the new owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        // Unlike the library, no observer is added to the owner's lifecycle, so nothing triggers a
        // rebind when the owner reaches STARTED; the owner is only passed on to the LiveData
        // listeners.
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    protected void setRootTag(View view) {
        BINDINGS_BY_ROOT.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS_BY_ROOT.get(view);
    }

    /** An included binding passes its rebinds on to the binding that contains it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // The library also notifies OnRebindCallback listeners around executeBindings, which this
        // class does not do; the finally here clears the flag even when executeBindings throws.
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules one executePendingBindings pass on the main thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // The library does not schedule while a lifecycle owner is set and is not yet STARTED;
        // this stub schedules whatever the owner's state.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // A Handler post on the main looper, where the library on API 16 and up waits for the next
        // Choreographer frame.
        MAIN.post(mRebindRunnable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        // The library ignores the change that LiveData.observe can deliver during registration;
        // here, if the owner is active and the LiveData has a value, that first delivery goes
        // through handleFieldChange and may request an extra rebind.
        return register(localFieldId, observable);
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.unregister();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private boolean register(int localFieldId, Object target) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new FieldListener(localFieldId, target);
        mLocalFieldObservers[localFieldId] = listener;
        listener.register();
        return true;
    }

    /** Watches one observed field (Observable, ObservableList, ObservableMap or LiveData) of this binding. */
    private final class FieldListener extends Observable.OnPropertyChangedCallback {
        /**
         * As a non-static inner class, each listener holds its binding strongly, where the
         * library's listeners hold the binding through a WeakReference; an observable that
         * outlives the view keeps this binding reachable until unregistered.
         */
        final int localFieldId;
        final Object target;
        private LifecycleOwner mObservingOwner;
        private final Observer<Object> mLiveDataObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                handleFieldChange(localFieldId, target, 0);
            }
        };
        private ObservableList.OnListChangedCallback mListCallback;
        private ObservableMap.OnMapChangedCallback mMapCallback;

        FieldListener(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void register() {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                mListCallback = new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        handleFieldChange(localFieldId, sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }
                };
                ((ObservableList) target).addOnListChangedCallback(mListCallback);
            } else if (target instanceof ObservableMap) {
                mMapCallback = new ObservableMap.OnMapChangedCallback() {
                    @Override
                    public void onMapChanged(ObservableMap sender, Object key) {
                        handleFieldChange(localFieldId, sender, 0);
                    }
                };
                ((ObservableMap) target).addOnMapChangedCallback(mMapCallback);
            } else if (target instanceof LiveData) {
                setLifecycleOwner(mLifecycleOwner);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void unregister() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback(mListCallback);
            } else if (target instanceof ObservableMap) {
                ((ObservableMap) target).removeOnMapChangedCallback(mMapCallback);
            } else if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(mLiveDataObserver);
                mObservingOwner = null;
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            if (!(target instanceof LiveData) || mObservingOwner == owner && owner != null) {
                return;
            }
            LiveData<Object> liveData = (LiveData<Object>) target;
            liveData.removeObserver(mLiveDataObserver);
            mObservingOwner = owner;
            if (owner != null) {
                liveData.observe(owner, mLiveDataObserver);
            }
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    // ---- inflating and binding by layout id ----

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        Class<?> asking = askingBindingClass();
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = view;
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // With attachToParent, only the last child of parent is bound, while the library binds
        // every child the inflate added, as for a merge root that yields several views.
        return (T) createBinding(bindingComponent, root, layoutId, asking, true);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        return createBinding(bindingComponent, root, layoutId, askingBindingClass(), true);
    }

    /** An included layout: the asking class is the including binding, a hint for where to look only. */
    private static ViewDataBinding bindInclude(Object bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        return createBinding(bindingComponent, root, layoutId, askingBindingClass(), false);
    }

    /** The generated binding class whose static inflate/bind called in, found on the call stack. */
    private static Class<?> askingBindingClass() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (name.equals(ViewDataBinding.class.getName()) || name.startsWith(ViewDataBinding.class.getName() + "$")) {
                continue;
            }
            try {
                Class<?> type = Class.forName(name, false, ViewDataBinding.class.getClassLoader());
                return ViewDataBinding.class.isAssignableFrom(type) ? type : null;
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    private static ViewDataBinding createBinding(Object bindingComponent, View root, int layoutId, Class<?> asking,
            boolean askingOwnsLayout) {
        Class<?> type;
        synchronized (BINDING_CLASSES) {
            if (asking != null) {
                BINDING_PACKAGES.add(packageOf(asking.getName()));
            }
            if (asking != null && askingOwnsLayout) {
                Class<?> concrete = concreteOf(asking.getName());
                if (concrete != null) {
                    BINDING_CLASSES.put(layoutId, concrete);
                }
            }
            type = BINDING_CLASSES.get(layoutId);
            if (type == null) {
                type = findByLayoutName(root.getResources(), layoutId, asking);
                if (type == null) {
                    // The library's generated mapper returns null for an unknown layout id instead
                    // of throwing, and it rejects a root whose tag is missing or names another
                    // layout, a check this stub skips.
                    throw new IllegalArgumentException("No data binding class for layout "
                            + layoutName(root.getResources(), layoutId));
                }
                BINDING_CLASSES.put(layoutId, type);
            }
        }
        try {
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
            DataBindingComponent component = bindingComponent instanceof DataBindingComponent
                    ? (DataBindingComponent) bindingComponent : null;
            return (ViewDataBinding) constructor.newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    private static Class<?> concreteOf(String bindingName) {
        Class<?> type = load(bindingName + "Impl");
        if (type == null) {
            type = load(bindingName);
        }
        if (type == null || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        return type;
    }

    private static Class<?> findByLayoutName(Resources resources, int layoutId, Class<?> asking) {
        String simpleName = bindingSimpleName(layoutName(resources, layoutId));
        // an including binding names the included binding's class in the type of its field
        for (Class<?> c = asking; c != null && c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                Class<?> fieldType = field.getType();
                if (ViewDataBinding.class.isAssignableFrom(fieldType) && fieldType.getSimpleName().equals(simpleName)) {
                    Class<?> concrete = concreteOf(fieldType.getName());
                    if (concrete != null) {
                        return concrete;
                    }
                }
            }
        }
        Set<String> packages = new LinkedHashSet<>(BINDING_PACKAGES);
        for (String known : BINDING_PACKAGES) {
            // sibling modules: a.b.clip.databinding -> a.b.databinding and a.b.<other>.databinding
            String module = packageOf(packageOf(known));
            packages.add(module + ".databinding");
            packages.add(packageOf(module) + ".databinding");
        }
        for (Package loaded : Package.getPackages()) {
            // every enclosing package of a loaded one: a.b.c.x.y -> a.b.c.x.databinding, a.b.c.databinding, ...
            for (String name = loaded.getName(); name.indexOf('.') > 0; name = packageOf(name)) {
                packages.add(name.endsWith(".databinding") ? name : name + ".databinding");
            }
        }
        for (String pkg : packages) {
            Class<?> type = concreteOf(pkg + "." + simpleName);
            if (type != null && ViewDataBinding.class.isAssignableFrom(type)) {
                return type;
            }
        }
        return null;
    }

    private static String layoutName(Resources resources, int layoutId) {
        try {
            return resources.getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            return Integer.toHexString(layoutId);
        }
    }

    /** panel_action_bar -> PanelActionBarBinding */
    private static String bindingSimpleName(String layoutName) {
        StringBuilder name = new StringBuilder();
        boolean upper = true;
        for (char c : layoutName.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.append("Binding").toString();
    }

    private static String packageOf(String className) {
        int dot = className.lastIndexOf('.');
        return dot < 0 ? "" : className.substring(0, dot);
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, false, ViewDataBinding.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    // ---- filling the binding slots from the view tree ----

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object rawTag = view.getTag();
        String tag = rawTag instanceof String ? (String) rawTag : null;
        int slot = -1;
        if (tag != null && isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = trailingNumber(tag);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = trailingNumber(tag);
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        // An out-of-range or already filled slot is skipped silently, where the library writes the
        // array directly and throws for an index past its end.
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Any "layout/<name>_<n>" child tag is matched, always against the first equal name;
            // the library requires a trailing "_0", moves past each matched include so a repeated
            // name fills the next slot, and binds a merge include spanning several children.
            int include = includeNames == null ? -1 : includeIndex(child, includeNames);
            if (include >= 0) {
                int target = includes.indexes[slot][include];
                // A second include with the same name finds this slot already filled, so it is
                // neither bound nor walked by mapView.
                if (bindings[target] == null) {
                    bindings[target] = bindInclude(bindingComponent, child, includes.layoutIds[slot][include]);
                }
            } else {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(View child, String[] includeNames) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return -1;
        }
        String name = tag.substring(slash + 1, underscore);
        for (int i = 0; i < includeNames.length; i++) {
            if (includeNames[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        if (underscore < 0 || underscore == tag.length() - 1) {
            return -1;
        }
        int value = 0;
        for (int i = underscore + 1; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** For each bound view slot, the layouts included directly in it, the slots their bindings take, and their layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
