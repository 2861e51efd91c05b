/*
 * An exit confirmation. OK only sends message 1 to the handler and leaves the dialog open, while
 * Cancel dismisses it. setHandler has to be called before OK is pressed, because the click reads
 * the handler field as it stands at that moment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.seltelix.hugesms.R;

/**
 * 종료 다이얼로그
 * */
public final class ExitDialog extends BaseDialog {

    /**
     * Gets message 1 when OK is pressed; the screen that set it finishes on that message.
     */
    public Handler handler;

    public ExitDialog(Context context) {
        super(context);
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_exit);

        findViewById(ViewIds.btn_exit_ok).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handler.sendEmptyMessage(1);
            }
        });

        findViewById(ViewIds.btn_exit_cancel).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dismiss();
            }
        });
    }
}
