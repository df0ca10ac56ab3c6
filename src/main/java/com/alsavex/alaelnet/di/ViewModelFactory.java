package com.alsavex.alaelnet.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.function.Function;

/**
 * Creates the view models the screens ask for; the app component builds each from its
 * constructor with the repositories and managers it provides.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Function<Class<?>, Object> creator;

    public ViewModelFactory(Function<Class<?>, Object> creator) {
        this.creator = creator;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        T model = (T) creator.apply(modelClass);
        if (model == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return model;
    }
}
