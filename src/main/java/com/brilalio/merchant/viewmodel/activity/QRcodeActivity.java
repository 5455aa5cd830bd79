/*
 * Returns at once without scanning: it sets RESULT_OK with result_type 2 and an empty
 * result_string and then finishes, so callers always receive the failure-type result.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 扫码页：这台设备没有可用的相机扫码，返回 result_type 2（解析失败），打开方按失败处理
 */
public class QRcodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("result_type", 2);
        data.putExtra("result_string", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
