/*
 * Builds a new EditorHolder on each get and sets its editor field to a fresh editor of the
 * application's private "Preferences" store.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import settings.EditorHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesEditorProvider implements Factory<EditorHolder> {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public PreferencesEditorProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        super();
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final EditorHolder get() {
        Context context = applicationProvider.get();

        module.getClass();
        SharedPreferences preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        EditorHolder editor = new EditorHolder(0);
        // Each call gets a separate Editor, so changes pending in one holder are not visible
        // through another until they are committed or applied.
        editor.editor = preferences.edit();
        return editor;
    }

}
