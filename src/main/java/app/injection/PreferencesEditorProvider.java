package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import settings.EditorHolder;

public final class PreferencesEditorProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<Application> applicationProvider;

    public PreferencesEditorProvider(ApplicationModule applicationModule, bv.a_2<Application> applicationProvider) {
        super();
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = applicationProvider.get();

        module.getClass();
        SharedPreferences preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        EditorHolder editor = new EditorHolder(0);
        // Only the editor is kept, not the SharedPreferences; edits reach storage only once that
        // editor is committed or applied.
        editor.editor = preferences.edit();
        return editor;
    }

}
