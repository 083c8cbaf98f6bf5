/*
 * Toolbar for a file list that inflates its layout into itself, looks up its child views once in
 * the constructor, and routes taps on the back, exit, search and arrangement controls to one
 * registered control listener. Until that listener is set, taps are dropped, though the thumbnail
 * checkbox still keeps the list button in sync. Path display and search text are handled by the
 * embedded path and search views. The caller sets which controls are visible through
 * setToolBarType and switchFileBrowserType, and arrangement value 1 means thumbnail while 0 means
 * list.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;

public class BrowserFileListToolbar
  extends FrameLayout
  implements View.OnClickListener
{
  private ConstraintLayout mClTop;
  OnBrowserFileListToolbarControlListener mControlListener;
  private FileBrowserPathView mFileBrowserPathView;
  private FileSearchView mFsv;
  private ImageView mIvBack;
  private RadioButton mRbFileListList;
  private CheckBox mRbFileListThumbnail;
  private RadioGroup mRgFileRange;
  private RelativeLayout mRlPath;
  private TextView mTvExit;
  private TextView mTvSearch;
  private View mViewBg;
  private final View mView;
  
  /**
   * Dispatches by view id. Back asks the path view for the parent path and reports it through
   * onPathSwitch. Search either submits the typed text or, when nothing was typed, reports a clear
   * and empties the field.
   */
  public void onClick(View paramView)
  {
    if (paramView.getId() == R.id.iv_path_back)
    {
      String backPath = this.mFileBrowserPathView.getBackPath();
      if (this.mControlListener != null) {
        this.mControlListener.onPathSwitch(backPath);
      }
    }
    else if (paramView.getId() == R.id.tv_cloud_storage_exit)
    {
      if (this.mControlListener != null) {
        this.mControlListener.onLogOut();
      }
    }
    else if (paramView.getId() == R.id.tv_file_search && this.mControlListener != null)
    {
      String searchText = this.mFsv.getText();
      // TextUtils.isEmpty treats null the same as "", so a null from the search view also takes
      // the clear branch.
      if (!TextUtils.isEmpty(searchText))
      {
        this.mControlListener.onSearch(searchText);
      }
      else
      {
        if (this.mControlListener != null) {
          this.mControlListener.onEditClear();
        }
        clearSearchText();
      }
    }
  }
  
  /**
   * The same listener is also handed to the search view, so that view can call these callbacks
   * directly, not only through this toolbar.
   */
  public void setOnBrowserFileListToolbarControlListener(OnBrowserFileListToolbarControlListener paramOnBrowserFileListToolbarControlListener)
  {
    this.mControlListener = paramOnBrowserFileListToolbarControlListener;
    this.mFsv.setListener(paramOnBrowserFileListToolbarControlListener);
  }
  
  public void setPathClickListener(FileBrowserPathView.PathClickListener paramPathClickListener)
  {
    this.mFileBrowserPathView.setPathClickListener(paramPathClickListener);
  }
  
  public BrowserFileListToolbar(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // Passing this as the root attaches the layout as children and returns the root itself, so
    // mView is this toolbar and mView.findViewById and findViewById search the same tree.
    this.mView = LayoutInflater.from(paramContext).inflate(R.layout.browser_file_list_toolbar, this);
    // Must follow inflation, since every lookup in initView expects the inflated child ids.
    initView();
  }
  
  private void initView()
  {
    // These two mode buttons are kept only as locals. They report a mode to the listener but
    // change neither the checkbox nor CloudGlobal.type.
    View localView1 = findViewById(R.id.btn_switch_thumb_mode);
    View localView2 = findViewById(R.id.btn_switch_list_mode);
    this.mFileBrowserPathView = ((FileBrowserPathView)this.mView.findViewById(R.id.file_browser_path_view));
    this.mIvBack = ((ImageView)this.mView.findViewById(R.id.iv_path_back));
    this.mTvExit = ((TextView)this.mView.findViewById(R.id.tv_cloud_storage_exit));
    this.mTvSearch = ((TextView)this.mView.findViewById(R.id.tv_file_search));
    this.mFsv = ((FileSearchView)this.mView.findViewById(R.id.fsv_file_search));
    this.mRgFileRange = ((RadioGroup)this.mView.findViewById(R.id.rg_file_arrange));
    this.mRbFileListThumbnail = ((CheckBox)this.mView.findViewById(R.id.rb_file_list_thumbnail));
    this.mRbFileListList = ((RadioButton)this.mView.findViewById(R.id.rb_file_list_list));
    this.mClTop = ((ConstraintLayout)this.mView.findViewById(R.id.cl_file_list_top));
    this.mRlPath = ((RelativeLayout)this.mView.findViewById(R.id.rl_path));
    this.mViewBg = this.mView.findViewById(R.id.view_bg);
    this.mIvBack.setOnClickListener(this);
    this.mTvExit.setOnClickListener(this);
    this.mTvSearch.setOnClickListener(this);
    // The checkbox holds the arrangement state: checked means 1 (thumbnail) and unchecked means 0
    // (list), and the list button is always set to its opposite. CloudGlobal.type is written only
    // when a listener is registered.
    this.mRbFileListThumbnail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      public void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean)
      {
        BrowserFileListToolbar.this.mRbFileListList.setChecked(!paramAnonymousBoolean);
        if (BrowserFileListToolbar.this.mControlListener != null) {
          if (paramAnonymousBoolean)
          {
            BrowserFileListToolbar.this.mControlListener.onFileArrangedSwitch(1);
            CloudGlobal.type = 1;
          }
          else
          {
            BrowserFileListToolbar.this.mControlListener.onFileArrangedSwitch(0);
            CloudGlobal.type = 0;
          }
        }
      }
    });
    // The List button turns the checkbox off, which switches to the list as unchecking it does.
    this.mRbFileListList.setOnClickListener(new View.OnClickListener()
    {
      // CompoundButton fires its change listener only when the state actually changes, so tapping
      // List while already in list mode sends no callback.
      public void onClick(View paramAnonymousView)
      {
        BrowserFileListToolbar.this.mRbFileListThumbnail.setChecked(false);
      }
    });
    localView1.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramAnonymousView)
      {
        if (BrowserFileListToolbar.this.mControlListener != null) {
          BrowserFileListToolbar.this.mControlListener.onFileArrangedSwitch(1);
        }
      }
    });
    localView2.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramAnonymousView)
      {
        if (BrowserFileListToolbar.this.mControlListener != null) {
          BrowserFileListToolbar.this.mControlListener.onFileArrangedSwitch(0);
        }
      }
    });
  }
  
  /**
   * Logs the incoming path, then passes it to the path view unchanged.
   */
  public void updateFilePath(String paramString)
  {
    Log.d("TAG", "updateFilePath: filePath = " + paramString);
    this.mFileBrowserPathView.updateFilePath(paramString);
  }
  
  public void updateRootPathAndReplacement(String paramString1, String paramString2)
  {
    this.mFileBrowserPathView.updateRootPathAndReplacement(paramString1, paramString2);
  }
  
  /**
   * Values are View constants: 0 is VISIBLE, 4 is INVISIBLE (space kept) and 8 is GONE (space
   * freed). Type 17 hides everything and collapses the path row. Types 2 and 19 show the back
   * arrow, 1 and 18 remove it, and only 18 and 19 show exit. Any other type leaves visibility
   * unchanged.
   */
  public void setToolBarType(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return;
    case 17: 
      this.mClTop.setVisibility(4);
      this.mIvBack.setVisibility(4);
      this.mFileBrowserPathView.setVisibility(4);
      this.mTvExit.setVisibility(4);
      this.mRlPath.setVisibility(8);
      return;
    case 2: 
      this.mClTop.setVisibility(0);
      this.mIvBack.setVisibility(0);
      this.mFileBrowserPathView.setVisibility(0);
      this.mTvExit.setVisibility(8);
      this.mRlPath.setVisibility(0);
      return;
    case 1: 
      this.mClTop.setVisibility(0);
      this.mIvBack.setVisibility(8);
      this.mFileBrowserPathView.setVisibility(0);
      this.mTvExit.setVisibility(8);
      this.mRlPath.setVisibility(0);
      return;
    case 19: 
      this.mClTop.setVisibility(0);
      this.mIvBack.setVisibility(0);
      this.mFileBrowserPathView.setVisibility(0);
      this.mTvExit.setVisibility(0);
      this.mRlPath.setVisibility(0);
      return;
    case 18: 
      this.mClTop.setVisibility(0);
      this.mIvBack.setVisibility(8);
      this.mFileBrowserPathView.setVisibility(0);
      this.mTvExit.setVisibility(0);
      this.mRlPath.setVisibility(0);
      return;
    }
  }
  
  public void clearSearchText()
  {
    this.mFsv.clearSearchText();
  }
  
  /**
   * Goes through the checkbox, so its change listener fires and sends onFileArrangedSwitch and
   * updates CloudGlobal.type only if the state flips. Values other than 0 and 1 are ignored.
   */
  public void switchArrangedType(int paramInt)
  {
    if (paramInt == 1)
    {
      this.mRbFileListThumbnail.setChecked(true);
      return;
    }
    if (paramInt == 0)
    {
      this.mRbFileListThumbnail.setChecked(false);
    }
  }
  
  public void addSearchPart(String paramString)
  {
    this.mFileBrowserPathView.addSearchPart(paramString);
  }
  
  public void resetSearchPath()
  {
    this.mFileBrowserPathView.resetSearchPath();
  }
  
  /**
   * Type 1 hides the search field and button, and any other value shows them. The hidden state is
   * INVISIBLE, so the toolbar layout does not shift.
   */
  public void switchFileBrowserType(int paramInt)
  {
    showHideSearchView(paramInt != 1);
  }
  
  private void showHideSearchView(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.mFsv.setVisibility(0);
      this.mTvSearch.setVisibility(0);
      return;
    }
    this.mFsv.setVisibility(4);
    this.mTvSearch.setVisibility(4);
  }
  
  /**
   * Callbacks raised by the toolbar. onFileArrangedSwitch gets 1 for thumbnail and 0 for list.
   */
  public static abstract interface OnBrowserFileListToolbarControlListener
  {
    public abstract void onEditClear();
    
    public abstract void onFileArrangedSwitch(int paramInt);
    
    public abstract void onLogOut();
    
    public abstract void onPathSwitch(String paramString);
    
    public abstract void onSearch(String paramString);
  }
}
