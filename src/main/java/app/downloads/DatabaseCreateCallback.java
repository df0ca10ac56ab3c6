package app.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.p_2;

import st.g_2;

public final class DatabaseCreateCallback extends p_2.b_2 {
  public final Context context;

  public DatabaseCreateCallback(Context context) {
    this.context = context;
  }

  /**
   * super.a runs before seeding is handed to DatabaseSeedTask through tt.a_2.
   */
  @Override public void a(@NonNull k6.b_2 db) {
    super.a(db);
    new tt.a_2(new DatabaseSeedTask(context)).L(zu.a_2.b)
        .J(new g_2());
  }
}
