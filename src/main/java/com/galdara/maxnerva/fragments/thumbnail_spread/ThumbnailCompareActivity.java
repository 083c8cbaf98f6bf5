package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.task.TaskExecutor;
import com.galdara.maxnerva.util.StorageUtil;

import java.io.File;

/**
 * The checked pages (up to 4, extra "CHECKED_ITEM_IDS") side by side, reorderable by drag; save
 * puts the comparison as one picture into the current page.
 */
public class ThumbnailCompareActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    private ThumbnailCompareAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thumbnail_compare);
        recyclerView = findViewById(R.id.rv_thumbnail_compare);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ThumbnailCompareAdapter(this, getIntent().getStringArrayListExtra("CHECKED_ITEM_IDS"));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_thumbnail_compare_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        recyclerView.draw(new Canvas(bitmap));
        String imagePath = StorageUtil.getCacheDirectory(this) + File.separator + "compare_" + System.currentTimeMillis() + ".jpg";
        TaskExecutor.getInstance().execute(new ThumbnailSaveTask(this, bitmap, imagePath));
        finish();
    }

    @Override
    protected void onDestroy() {
        adapter.releaseAll();
        super.onDestroy();
    }
}
