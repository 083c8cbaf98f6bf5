package com.galdara.maxnerva.update;

import android.support.v4.content.FileProvider;

/**
 * 本地fileProvider对象。
 *
 */
public class UpdateFileProvider extends FileProvider {
}
