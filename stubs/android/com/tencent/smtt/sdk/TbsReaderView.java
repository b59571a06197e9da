// Stand-in for the X5 document reader view (com.tencent.smtt.sdk): accepts the usual document types
// and shows the name of the opened file instead of rendering it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {

    private static final List<String> DOCUMENT_TYPES = Arrays.asList(
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "epub");

    /** Events from the reader; the stand-in sends none. */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback readerCallback;
    private final TextView fileNameView;

    public TbsReaderView(Context context, ReaderCallback readerCallback) {
        super(context);
        this.readerCallback = readerCallback;
        setBackgroundColor(Color.WHITE);
        fileNameView = new TextView(context);
        fileNameView.setGravity(Gravity.CENTER);
        fileNameView.setTextColor(Color.BLACK);
        fileNameView.setTextSize(16);
        addView(fileNameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** True when fileType (an extension without the dot) is a document type the reader opens. */
    public boolean preOpen(String fileType, boolean isTemp) {
        return fileType != null && DOCUMENT_TYPES.contains(fileType.toLowerCase(Locale.ROOT));
    }

    /** Reads "filePath" (the document) from the bundle; "tempPath" is not needed here. */
    public void openFile(Bundle bundle) {
        String filePath = bundle.getString("filePath");
        fileNameView.setText(filePath == null ? "" : new File(filePath).getName());
    }

    public void onStop() {
        fileNameView.setText("");
    }
}
