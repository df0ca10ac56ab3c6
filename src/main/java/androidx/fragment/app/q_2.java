package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The view model provider that the shrinker's outline builds for a store, its factory and its
 * creation extras; a (key, class) gets the model stored under key, made by the factory if absent.
 */
public final class q_2 extends ViewModelProvider {

    q_2(ViewModelStore store, Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /** paramName is the name of modelClass for the null check of the outlined code. */
    public static q_2 a(ViewModelStore store, Factory factory, CreationExtras extras, Class<?> modelClass, String paramName) {
        if (modelClass == null) {
            throw new NullPointerException(paramName);
        }
        return new q_2(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel a(String key, KClass<?> modelClass) {
        return get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
