/*
 * Shows the user's addresses in a ListView loaded by HttpAddress.GetList and hands every tap to
 * ContainerActivity. A tapped row goes to onAddressClick, which either edits that address or
 * returns it as the selection. The add button, wired through the generated view binding, calls
 * edit with null to open an empty form. The list is fetched each time the view is created, so
 * coming back from the edit form reloads it.
 */
package com.jaldavio.address.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.winson.ui.widget.CommonAdapter;
import com.winson.ui.widget.ViewHolder;

import java.util.List;

/**
 * 收货地址列表：点一条修改它，选择地址时点一条交回给调用的页面。
 */
public class AddressListFragment extends BaseFragment {

    ListView mListView;
    TextView mEmptyText;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The empty text shows while no adapter is set, including while the request is pending,
        // and also when the loaded list has no rows.
        mListView.setEmptyView(mEmptyText);
        // The host is cast to ContainerActivity, so this fragment only works inside that activity.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ((ContainerActivity) getActivity()).onAddressClick((Consignee) parent.getItemAtPosition(position));
            }
        });
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Each call sends one request, and on success the whole adapter is replaced rather than
     * updated.
     */
    private void load() {
        new HttpClient(getActivity(), new HttpAddress.GetList(new HttpListener<List<Consignee>>() {
            @Override
            public void onSuccess(List<Consignee> list) {
                // unbind in onDestroyView clears mListView, so a reply that arrives after the view
                // is gone is dropped.
                if (mListView == null)
                    return;
                mListView.setAdapter(new CommonAdapter<Consignee>(getActivity(), R.layout.item_address, list) {
                    // Rows whose IsDefault is exactly "true" get the address_default_tag prefix
                    // before name and mobile. Area and address are joined by a single space.
                    @Override
                    public void convert(ViewHolder holder, Consignee item, int position) {
                        ((TextView) holder.findViewById(R.id.tv_name)).setText(("true".equals(item.IsDefault)
                                ? getString(R.string.address_default_tag) : "") + item.Name + "  " + item.Mobile);
                        ((TextView) holder.findViewById(R.id.tv_address)).setText(item.Area + " " + item.Address);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        })).start();
    }

    /**
     * Called from the binding's debounced click on tv_add; the null Consignee tells edit to open a
     * blank form.
     */
    void onAdd() {
        ((ContainerActivity) getActivity()).edit(null);
    }
}
