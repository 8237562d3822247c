/*
 * Shows a modal dialog that asks for a file name in a fixed directory, proposes a default that
 * does not clash with existing files, and passes the chosen full path to the listener. isValidName
 * drives both the live error shown while typing and the final check when OK is pressed. The OK
 * button closes the dialog only when that check passes. Set defaultName and listener before
 * calling show.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import free.fb.videodownloader.R;

import java.io.File;

public final class RenameDialog {
    public interface OnNameConfirmedListener {
        void onNameConfirmed(String fullPath);
    }

    private Context context;
    File directory;
    /**
     * Appended to the typed name when it is missing, and used when comparing the name against
     * existing files.
     */
    String extension;
    public String defaultName;
    public OnNameConfirmedListener listener;

    public RenameDialog(Context context, File directory, String extension) {
        this.context = context;
        this.directory = directory;
        this.extension = extension;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setTitle(R.string.name);
        builder.setView(R.layout.dialog_rename_file);
        builder.setCancelable(false);
        // OK gets a null listener here and its real one after show; replacing the button's
        // listener stops the dialog from dismissing itself on invalid input.
        builder = builder.setPositiveButton(R.string.alert_ok_button, null);
        final AlertDialog dialog = builder.setNegativeButton(R.string.cancel, null).show();
        // These views exist only after show has inflated the layout.
        final TextInputLayout inputLayout = dialog.findViewById(R.id.text_input_layout);
        final EditText nameInput = dialog.findViewById(R.id.et_file_name);
        String baseName;
        // Without a default name, the current time in milliseconds becomes the base name.
        if (TextUtils.isEmpty(defaultName)) {
            baseName = System.currentTimeMillis() + "";
        } else {
            baseName = defaultName;
        }

        String candidate = baseName;
        int index = 1;

        // append a counter until the name does not clash with an existing file
        while (!isValidName(candidate, inputLayout)) {
            // Example: with base "clip" and an extension of ".mp4", an existing "clip.mp4" makes
            // the next tries "clip 1" and then "clip 2"; the final, passing call clears the error
            // that the failing tries set.
            candidate = baseName + " " + index;
            ++index;
        }

        nameInput.setText(candidate);
        nameInput.setSelection(candidate.length());
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // Only updates the error text while the user types; the returned result is
                // ignored.
                RenameDialog.this.isValidName(text.toString(), inputLayout);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Slashes become dashes so the name cannot point into a subdirectory, and the
                // trimmed text is written back into the field before it is validated.
                String name = nameInput.getText().toString().replaceAll("/", "-").trim();
                nameInput.setText(name);
                nameInput.setSelection(name.length());
                if (RenameDialog.this.isValidName(name, inputLayout)) {
                    dialog.dismiss();
                    if (RenameDialog.this.listener != null) {
                        String fileName = name;
                        if (!name.endsWith(RenameDialog.this.extension)) {
                            fileName = name + RenameDialog.this.extension;
                        }

                        // The extension is added only when missing, which matches the comparison
                        // isValidName made.
                        RenameDialog.this.listener.onNameConfirmed(RenameDialog.this.directory + "/" + fileName);
                    }
                }
            }
        });
    }

    /**
     * Returns false and shows an error when the name is empty, or when it matches an existing file
     * case-insensitively with or without the extension appended; otherwise it clears the error. A
     * directory that cannot be listed counts as having no clashes.
     */
    final boolean isValidName(String name, TextInputLayout inputLayout) {
        boolean result;
        if (TextUtils.isEmpty(name)) {
            inputLayout.setError(this.context.getString(R.string.msg_not_be_empty));
            result = false;
        } else {
            File[] files = directory.listFiles();
            if (files != null) {
                int count = files.length;

                for (int i = 0; i < count; ++i) {
                    File file = files[i];
                    boolean hasExtension = name.endsWith(extension);
                    if (hasExtension) {
                        result = file.getName().equalsIgnoreCase(name);
                    } else {
                        result = file.getName().equalsIgnoreCase(name + extension);
                    }

                    if (result) {
                        inputLayout.setError(this.context.getString(R.string.msg_file_already_exists));
                        return false;
                    }
                }
            }

            inputLayout.setError(null);
            result = true;
        }

        return result;
    }
}
