/*
 * Shows a modal dialog with a message and a single confirm button, looking up its layout and view
 * ids by name in the host package's resources at runtime. onCreate inflates the layout, turns off
 * every cancel path, sizes the window from the shared ScreenInfo width and registers this class as
 * the confirm view's click handler. A confirm click opens a fixed web address through a view
 * intent when a listener is set, then dismisses the dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Dialog that shows a message and a "Download" button.
 */
public final class DownloadDialog extends Dialog implements android.view.View.OnClickListener {
    public TextView messageView;
    public TextView confirmView;
    public DialogListener listener;
    public Context context;
    public String message;
    public String buttonText;

    public DownloadDialog(Activity context, int themeResId, String message) {
        super(context, themeResId);

        this.context = context;
        this.message = message;
        this.buttonText = "Download";
    }

    @Override
    public final void onClick(android.view.View view) {
        int confirmId = context.getResources().getIdentifier("confirm", "id", context.getPackageName());

        // Compares against the id looked up by name, so clicks from any other view are ignored.
        if (confirmId == view.getId()) {
            DialogListener listener = this.listener;
            if (listener != null) {
                Uri uri = Uri.parse("https://wap.kbzpay.com/apk/sdk/download/");
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            // Dismissal happens on every confirm click, with or without a listener.
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the content view
        int layoutId = context.getResources().getIdentifier("kbzsdk_dialog", "layout",
                context.getPackageName());
        setContentView(layoutId);

        // Configure the dialog window properties
        setCanceledOnTouchOutside(false);
        // With both cancel paths off, only the confirm click closes the dialog.
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Create the shared screen info on first use (double-checked locking)
        Context context = this.context;
        // The screen width is read once and reused by every later dialog.
        if (ScreenInfo.instance == null) {
            synchronized (ScreenInfo.class) {
                if (ScreenInfo.instance == null) {
                    ScreenInfo.instance = new ScreenInfo(context);
                }
            }
        }
        // Width is 85% of the screen, e.g. a 1080 px screen gives (int)918.0 = 918 px.
        params.width = (int) (ScreenInfo.instance.widthPixels * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        // Find layout elements
        int messageId = this.context.getResources().getIdentifier("message", "id", this.context.getPackageName());
        int confirmId = this.context.getResources().getIdentifier("confirm", "id", this.context.getPackageName());

        messageView = (TextView) findViewById(messageId);
        confirmView = (TextView) findViewById(confirmId);
        confirmView.setOnClickListener(this);

        // Set text content
        messageView.setText(message);
        // The label comes from the constructor, which fixes it to Download.
        confirmView.setText(buttonText);
    }

    public interface DialogListener {
    }
}
