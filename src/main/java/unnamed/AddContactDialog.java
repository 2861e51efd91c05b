/*
 * Dialog for adding one contact to the send list. Typing into either field copies its text into
 * the name or phoneNo field. OK checks that neither value is empty, rejects a phone number that is
 * already stored, and otherwise inserts the contact. A toast reports each outcome. The dialog
 * stays open only when a field is empty.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.seltelix.hugesms.R;

/**
 * 연락처 추가 다이얼로그
 * */
public final class AddContactDialog extends BaseDialog {

    /**
     * Both values start empty, so OK reports a missing value until the user has typed into that
     * field.
     */
    public String name = "";
    public String phoneNo = "";

    public AddContactDialog(Context context) {
        super(context);
    }

    /**
     * The dialog's views are looked up here, so this runs only after the layout has been set in
     * onCreate.
     */
    public final void bindListeners() {

        findViewById(ViewIds.btn_dialog_add_contact_ok)
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // The name is checked before the number, and focus moves to the first
                        // empty field. TextUtils.isEmpty is true only for null or zero length, so
                        // a value made only of spaces passes.
                        if (TextUtils.isEmpty(name)) {
                            findViewById(ViewIds.et_dialog_add_contact_name).requestFocus();
                            Toast.makeText(getContext(), getContext().getString(R.string.msg_empty_name), Toast.LENGTH_SHORT).show();
                            // Returning here skips the dismiss call, which leaves the dialog open
                            // for correction.
                            return;
                        } else if (TextUtils.isEmpty(phoneNo)) {
                            findViewById(ViewIds.et_dialog_add_contact_number).requestFocus();
                            Toast.makeText(getContext(), getContext().getString(R.string.msg_empty_number), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ContactDbAccess contactDbAccess = new ContactDbAccess(getApp().getDb());
                        // Duplicates are matched on phone number alone, so a new name with an
                        // existing number is rejected.
                        if (contactDbAccess.countSendContactByPhone(phoneNo) > 0) {
                            Toast.makeText(getContext(), getContext().getString(R.string.msg_already_regist_phone_number), Toast.LENGTH_SHORT).show();
                        } else {
                            Contact contact = new Contact();
                            contact.setName(name);
                            contact.setPhoneNo(phoneNo);

                            try {
                                contactDbAccess.insertSendContact(contact);
                                Toast.makeText(getContext(), getContext().getString(R.string.contact_success_add_sms), Toast.LENGTH_SHORT).show();
                            } catch (Exception ex) {
                                AppLogger.Companion.logException(ex);
                                Toast.makeText(getContext(), getContext().getString(R.string.contact_fail_add_sms), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs after the duplicate branch and after both the insert success and
                        // failure paths.
                        dismiss();
                    }
                });

        findViewById(ViewIds.btn_dialog_add_contact_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        dismiss();
                    }
                });

        ((EditText) findViewById(ViewIds.et_dialog_add_contact_name))
                .addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int count, int lengthAfter) {
                        // Copies the whole current text on each change, so the field always
                        // mirrors the box, with no trimming.
                        name = String.valueOf(s);
                    }
                });

        ((EditText) findViewById(ViewIds.et_dialog_add_contact_number))
                .addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int count, int lengthAfter) {
                        phoneNo = String.valueOf(s);
                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_add_contact);
        // Must follow setContentView, because the view lookups in bindListeners need the inflated
        // layout.
        bindListeners();
    }
}
