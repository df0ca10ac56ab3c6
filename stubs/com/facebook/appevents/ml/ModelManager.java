// Stands in for the Facebook SDK's ModelManager; the code calls only its task handler's internal b(...).
package com.facebook.appevents.ml;

import java.io.File;

public class ModelManager {
    public static class TaskHandler {
        public static class Companion {
            public static void b(TaskHandler handler, Model model, File file) {
            }
        }
    }
}
