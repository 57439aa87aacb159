/*
 * Edit form for one Consignee. onCreateView takes the address from the ADDRESS argument or starts
 * a blank one, fills the fields, and wires up the area picker, the row that toggles the default
 * box and the save button. save copies the fields back into that same Consignee and stops with a
 * toast if name, mobile, area or address is empty. Otherwise it sends HttpAddress.Save. On success
 * the fragment pops itself off the back stack; on error the server message is shown as a toast.
 */
package com.jaldavio.address.page;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavio.address.R;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Consignee;
import com.jaldavio.core.net.event.HttpAddress;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.helper.base.BaseFragment;

/**
 * 新增或修改一个收货地址：收货人、手机号、所在地区、详细地址、是否默认。
 */
public class AddressFragment extends BaseFragment {

    /**
     * Bundle key under which ContainerActivity.edit stores the Consignee to edit; a null value
     * there means a new address.
     */
    static final String ADDRESS = "address";

    EditText mNameEdit;
    EditText mPhoneEdit;
    TextView mAreaText;
    EditText mAddrEdit;
    CheckBox mDefaultBox;
    LinearLayout mDefaultLayout;

    private Unbinder mUnbinder;
    /**
     * The address being edited. save never touches its ID, so an address passed in keeps its ID
     * and HttpAddress.Save sends it as an update, while a blank one keeps a null ID and is added.
     */
    private Consignee mConsignee;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // With no arguments, or no ADDRESS entry, the form starts empty.
        mConsignee = getArguments() == null ? null : (Consignee) getArguments().getSerializable(ADDRESS);
        if (mConsignee == null) {
            mConsignee = new Consignee();
        } else {
            mNameEdit.setText(mConsignee.Name);
            mPhoneEdit.setText(mConsignee.Mobile);
            mAreaText.setText(mConsignee.Area);
            mAddrEdit.setText(mConsignee.Address);
            // IsDefault is a string flag. Only the exact text "true" checks the box, so null or
            // any other text leaves it unchecked.
            mDefaultBox.setChecked("true".equals(mConsignee.IsDefault));
        }
        mAreaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickArea();
            }
        });
        // A tap anywhere on the default row flips the checkbox, so the user does not have to hit
        // the box itself.
        mDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDefaultBox.toggle();
            }
        });
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private void pickArea() {
        // The tapped index maps straight into the address_areas array, and the chosen text is what
        // save later reads back from mAreaText.
        final String[] areas = getResources().getStringArray(R.array.address_areas);
        new AlertDialog.Builder(getActivity()).setItems(areas, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAreaText.setText(areas[which]);
            }
        }).show();
    }

    /**
     * The fields are copied into mConsignee before the check, so a failed check still leaves the
     * edited values in the object.
     */
    private void save() {
        mConsignee.Name = mNameEdit.getText().toString().trim();
        mConsignee.Mobile = mPhoneEdit.getText().toString().trim();
        mConsignee.Area = mAreaText.getText().toString();
        mConsignee.Address = mAddrEdit.getText().toString().trim();
        // Stored as the text "true" or "false", which matches the check made when the form is
        // filled.
        mConsignee.IsDefault = String.valueOf(mDefaultBox.isChecked());
        // Name, mobile and address are trimmed first, so input of only spaces counts as empty; the
        // area text is taken as shown.
        if (TextUtils.isEmpty(mConsignee.Name) || TextUtils.isEmpty(mConsignee.Mobile)
                || TextUtils.isEmpty(mConsignee.Area) || TextUtils.isEmpty(mConsignee.Address)) {
            ToastUtils.showShort(R.string.address_incomplete);
            return;
        }
        new HttpClient(getActivity(), new HttpAddress.Save(mConsignee, new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                // getFragmentManager is null once the fragment is detached, so a reply that
                // arrives after the user has left the page does nothing.
                if (getFragmentManager() != null)
                    getFragmentManager().popBackStack();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        })).start();
    }
}
