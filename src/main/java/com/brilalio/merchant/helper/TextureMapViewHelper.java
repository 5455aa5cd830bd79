/*
 * Shows a fixed target point on a Baidu TextureMapView, with a marker and an info window giving
 * either a place name or the device's distance to the target. initMapView stores the target and
 * name, picks the marker icon and starts a LocationClient. Each usable fix reaching
 * MyLocationListenner draws the marker, locks the map at zoom 18 around the target, and
 * reverse-geocodes the device position. The geocode callback then fills and shows the info window.
 * initMapView must run before any location arrives, and onDestroy stops the client and the map
 * view.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.AMapUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.GpsMapUtils;
import com.brilalio.merchant.utils.MapIsAvilibleUitls;

import java.math.BigDecimal;

public class TextureMapViewHelper {

	private Activity activity;
	private BitmapDescriptor bdA;
	private BaiduMap mBaiduMap;
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationClient mLocClient;
	private LatLng upload_latlng;
	private MyLocationData locData;
	private Marker mMarkerA;
	private TextureMapView extractOrderMapview;
	private InfoWindow mInfoWindow;
	private View view_map_window;
	private TextView mTextView;
	/**
	 * Chooses the info-window layout and text: empty means show the distance, otherwise show this
	 * name.
	 */
	private String location_name;

	public TextureMapViewHelper(Activity activity, TextureMapView extractOrderMapview) {
		this.activity = activity;
		this.extractOrderMapview = extractOrderMapview;

	}

	/**
	 * 获取坐标的地址信息
	 */
	private void getGeoCoderOnce(final LatLng point) {

		// 初始化搜索模块，注册事件监听
		final GeoCoder mSearch = GeoCoder.newInstance();
		// Each call creates a new GeoCoder; only the reverse-geocode callback does work, passing
		// the device point on to build the window text.
		mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
			@Override
			public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
				reverseGeoCodeResult.getAddress(); // 地址信息
				initMapWindowTextView(point);
			}

		});

		ReverseGeoCodeOption option = new ReverseGeoCodeOption();
		option.location(point);
		option.pageNum(0);
		option.pageSize(18);
		mSearch.reverseGeoCode(option);
	}

	/**
	 * 设置View需要显示的文字
	 */
	private void initMapWindowTextView(LatLng point) {
		if (BaseUtil.isEmpty(location_name)) {
			double distance = DistanceUtil.getDistance(point, upload_latlng);
			// Rounding is half-up to whole units after the switch: 1499 m shows "1" km, 1500 m
			// shows "2" km, and 999.6 m stays in meters and shows "1000" m.
			if (distance >= 1000) {
				distance /= 1000;
				mTextView.setText("距您约" + new BigDecimal(distance).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "公里");
			} else {
				mTextView.setText("距您约" + new BigDecimal(distance).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "米");
			}
		} else {
			mTextView.setText(location_name);
		}

		if (mMarkerA != null) {
			// The window is anchored at the marker, which sits on the target rather than on the
			// device, and tapping it starts navigation to the target.
			LatLng ll = mMarkerA.getPosition();

			InfoWindow.OnInfoWindowClickListener listener = () -> {
				AMapUtil.goToNaviActivity1(activity, String.valueOf(upload_latlng.latitude), String.valueOf(upload_latlng.longitude));
			};

			//创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
			//偏移量为标记图标的高度，显示在标记上方
			int offsetY = -bdA.getBitmap().getHeight();
			mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view_map_window), ll, offsetY, listener);

			//显示 InfoWindow
			mBaiduMap.showInfoWindow(mInfoWindow);
		}


	}

	/**
	 * 判断有无地图，有就进入相应的app
	 */
	private void goToNavMapActivity() {
		boolean baiduMap = MapIsAvilibleUitls.isAvilible(activity, "com.baidu.BaiduMap");
		boolean aMap = MapIsAvilibleUitls.isAvilible(activity, "com.autonavi.minimap");
		boolean tencentMap = MapIsAvilibleUitls.isAvilible(activity, "com.tencent.map");
		// Apps are tried in a fixed order: Baidu, then AMap, then Tencent. Only the first one
		// installed is opened with the target coordinates and name.
		if (!baiduMap && !aMap && !tencentMap) {
			CustomToast.show(activity, "请安装地图软件", 1000);
		} else {
			if (baiduMap) {
				//百度地图
				GpsMapUtils.openBaiDuMap(activity, upload_latlng.latitude, upload_latlng.longitude, location_name);
				return;
			}
			if (aMap) {
				//高德地图
				GpsMapUtils.openGaoDeMap(activity, upload_latlng.latitude, upload_latlng.longitude, location_name);
				return;
			}
			//腾讯地图
			GpsMapUtils.openTencentMap(activity, upload_latlng.latitude, upload_latlng.longitude, location_name);
		}

	}

	/**
	 * 初始化地图
	 */
	public void initMapView(LatLng upload_latlng, String location_name, boolean isShowAgb) {
		this.upload_latlng = upload_latlng;
		this.location_name = location_name;
		// The icon chosen here also sets the info window's vertical offset later, since the window
		// is raised by this bitmap's height.
		bdA = BitmapDescriptorFactory.fromResource(isShowAgb ? R.drawable.maker_agb : R.drawable.icon_marka_submit);

		setLocation();
	}

	//for 定位
	private void setLocation() {
		// These steps run in order inside one try block. If any of them throws, the later ones,
		// including creating and starting the location client, are skipped and the error is only
		// printed.
		try {
			mBaiduMap = extractOrderMapview.getMap();
			extractOrderMapview.showZoomControls(false);
			extractOrderMapview.removeViewAt(1);
			extractOrderMapview.showScaleControl(false);

			mLocClient = new LocationClient(activity);
			// The layout depends on location_name, so initMapView sets the name before this runs;
			// the text view found here is filled later by the geocode callback.
			view_map_window = LayoutInflater.from(activity).inflate(BaseUtil.isEmpty(location_name) ? R.layout.map_button : R.layout.map_button2, null);
			mTextView = view_map_window.findViewById(R.id.tv_distance);
			mLocClient.registerLocationListener(myListener);

			//配置定位SDK参数-----------------------------------------------------------
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(false);
			// bd09ll coordinates match the Baidu map overlays drawn in the callback; GPS is not
			// opened for this request.
			option.setCoorType("bd09ll");
			mLocClient.setLocOption(option);
			mLocClient.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 声明定位回调监听器
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}

			// Location types from 162 to 172 inclusive are dropped here: nothing is drawn and no
			// geocode starts.
			if (location.getLocType() >= 162 && location.getLocType() <= 172) {
				return;
			}

			MarkerOptions ooA = new MarkerOptions().position(upload_latlng)
					.icon(bdA).zIndex(9).draggable(true);
			// Each delivered fix adds another marker overlay at the target, and only the latest
			// one is kept in mMarkerA.
			mMarkerA = (Marker) (mBaiduMap.addOverlay(ooA));
			// 关闭定位层
			mBaiduMap.setMyLocationEnabled(false);

			// 更新地图状态
			MapStatus mMapStatus = new MapStatus.Builder().target(upload_latlng).zoom(18).build();
			MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
			mBaiduMap.setMapStatus(mMapStatusUpdate);

			// 禁用地图手势
			UiSettings mUiSettings = mBaiduMap.getUiSettings();
			mUiSettings.setAllGesturesEnabled(false);
			mUiSettings.setOverlookingGesturesEnabled(false);
			mUiSettings.setZoomGesturesEnabled(false);
			mUiSettings.setOverlookingGesturesEnabled(false);
			mUiSettings.setRotateGesturesEnabled(false);


			locData = new MyLocationData.Builder().accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);

			// Reverse geocoding runs on the device position, so the distance text measures from
			// the device to the target.
			getGeoCoderOnce(new LatLng(location.getLatitude(), location.getLongitude()));
		}
	}

	/**
	 * 页面销毁时，停止定位，销毁地图
	 */
	public void onDestroy() {
		// mLocClient stays null if initMapView never ran or setLocation threw before creating it;
		// the marker reference is cleared only when the map view exists.
		if (null != mLocClient) {
			mLocClient.stop();
		}
		if (extractOrderMapview != null) {
			extractOrderMapview.onDestroy();
			mMarkerA = null;
		}
	}
}
