/*
 * ImageView tagged with a body-part name and ID, which callers read back from its public fields.
 */
package com.melrirex.massagecenter;

import android.content.Context;
import android.widget.ImageView;

public class MyView extends ImageView
{
	public String name;// 部位名称
	public String Id;// 部位ID

	public MyView(String name, String Id, Context context)
	{
		super(context);
		this.name = name;
		this.Id = Id;
	}
}
