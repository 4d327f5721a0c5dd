/*
 * Adapter for InstructorDataItem lists; all behaviour comes from BaseListAdapter.
 */
package app.adapter;

import com.appx.core.model.InstructorDataItem;

import app.base.BaseListAdapter;

class InstructorDataAdapter extends BaseListAdapter<InstructorDataItem> {
    public InstructorDataAdapter() {
    }
}
