/*
 * A fieldless class whose instances answer several library callback interfaces, plus static
 * helpers. The helpers copy a dialog window's current attributes into a params object, build
 * strings, add pairs to a list, and append a listener to a log line. CollectionClickListener calls
 * copyDialogParams2 before changing the copied params. Since no state is held, one instance can be
 * shared by all the callbacks it implements.
 */
package app.settings;

import android.app.Dialog;
import android.net.Uri;
import android.text.InputFilter;
import android.util.Pair;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import app.filters.TextInputFilter;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.applovin.impl.hg_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.applovin.impl.mz_2;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.tl_2;
import com.applovin.mediation.MaxAdListener;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.Map;

import q1.r0_2;

public final class SdkCallbacks implements EditTextPreference.OnBindEditTextListener, ExtractorsFactory, androidx.arch.core.util.Function, FeatureManager.Callback, io.reactivex.functions.Predicate, Executable
{

	@Override
	public void onBindEditText(EditText editText)
	{
		// setFilters replaces any filters already on the field with this single TextInputFilter.
		editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
	}

	@Override
	public void onCompleted(boolean enabled)
	{
		FacebookSdk.f(enabled);
	}

	@Override
	public Extractor[] createExtractors()
	{
		return hg_2.c();
	}

	/**
	 * Reports the process finished at once, without doing any work first.
	 */
	@Override
	public void execute(Object callback)
	{
		((AdProcessCallback) callback).processFinished();
	}

	@Override
	public boolean test(Object info)
	{
		// True for any non-null info, so the predicate drops only null entries.
		return (DownloadInfo) info != null;
	}

	public static String buildString(int capacity, String text) {
		// capacity only sizes the builder's initial buffer. The result has the same characters as
		// text, and a null text becomes "null".
		return new StringBuilder(capacity).append(text).toString();
	}

	public static void copyDialogParams2(Dialog dialog, WindowManager.LayoutParams params) {
		// Copies the window's live attributes into params, overwriting what params held. The
		// dialog must already have a window.
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		params.copyFrom(attributes);
	}

	/** copyDialogParams2, under the other names the dialogs call it by. */
	public static void copyDialogParams(Dialog dialog, WindowManager.LayoutParams params) {
		copyDialogParams2(dialog, params);
	}

	public static void copyDialogAttributes(Dialog dialog, WindowManager.LayoutParams params) {
		copyDialogParams2(dialog, params);
	}

	public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
		copyDialogParams2(dialog, params);
	}

	public static void applyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
		copyDialogParams2(dialog, params);
	}

	public static void applyWindowStyle(Dialog dialog, WindowManager.LayoutParams params) {
		copyDialogParams2(dialog, params);
	}

	@Override
	public Object apply(Object input)
	{
		return com.applovin.impl.sdk.ad.b_2.I((tl_2) input);
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map headers)
	{
		return mz_2.a(this, uri, headers);
	}

	public static void copyDialogParams(r0_2 path, p1.g_2 shape)
	{
		path.c(shape, r0_2.a_2.CounterClockwise);
	}

	public static void addPair(String first, String second, ArrayList list) {
		// Appends a new Pair without checking the list, so duplicates are kept.
		Pair pair = new Pair(first, second);
		list.add(pair);
	}

	public static void logListener(StringBuilder stringBuilder, MaxAdListener listener, n_2 logger, String key){
		// The listener's string form is appended after whatever the builder already holds, and the
		// whole accumulated text is logged under key.
		stringBuilder.append(listener);
		String sb = stringBuilder.toString();
		logger.a(key, sb);
	}

}
