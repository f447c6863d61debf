/*
 * Builds server requests as static calls. Each method packs its arguments into RequestParams and
 * sends them through ApiHttpClient with the caller's async handler, and results arrive only
 * through that handler. Relative paths are left for ApiHttpClient to resolve. Government methods
 * hit http_server_ele.php, life-goods and message methods hit http_server_comm.php, and the
 * supermarket list hits http_server_mark.php, with the func argument passed through on each. Most
 * calls are GET, while login and the report uploads are POST.
 */
package com.android.custom.priceinfo.api.remote;

import android.content.Context;

import com.android.custom.priceinfo.api.ApiHttpClient;
import com.android.custom.priceinfo.util.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class ProjectApi {

	public static void login(String username, String pwd,
			AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("username", username);
		params.put("pwd", pwd);
		// keep_login is always sent as 1; the caller cannot turn it off.
		params.put("keep_login", 1);

		String loginurl = "action/api/login_validate";

		ApiHttpClient.post(loginurl, params, handler);
	}

	/**
	 * 取消该Context发起的请求
	 * 
	 * @param context
	 */
	public static void cancelRequest(Context context) {
		// Cancels only the requests tied to this Context, through the shared client set up in
		// AppContext.
		ApiHttpClient.cancelRequest(context);
	}

	/**
	 * 取消所有的请求
	 * 
	 * @param mayInterruptIfRunning
	 */
	public static void cancelAllRequest(boolean mayInterruptIfRunning) {
		ApiHttpClient.cancelAllRequest(mayInterruptIfRunning);
	}
	
	/**
	 * 获取政府电器小分类
	 * @param func
	 * @param intLargeTypeID
	 * @param handler
	 */
	public static void getGovSmallTypeList(String func, int intLargeTypeID, AsyncHttpResponseHandler handler){
		String strURL = "appweb/http_server_ele.php";		
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intLargeTypeID", intLargeTypeID);
		
		ApiHttpClient.get(strURL, params, handler);
	}
	/**
	 * 生活物品小分类
	 * @param func
	 * @param intLargeTypeID
	 * @param handler
	 */
	public static void getLifeSmallTypeList(String func, int intLargeTypeID, AsyncHttpResponseHandler handler){
		String strURL = "appweb/http_server_comm.php";		
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intLargeTypeID", intLargeTypeID);
		
		ApiHttpClient.get(strURL, params, handler);
	} 
	/**
	 * 生活物品查询内容
	 * @param func
	 * @param intSmallTypeID
	 * @param strSearchKey
	 * @param strStartTime
	 * @param strEndTime
	 * @param CurrentPage
	 * @param intLineNum
	 * @param handler
	 */
	public static void getLifeXmlList(String func, int intSmallTypeID, 
			String strSearchKey, String strStartTime, String strEndTime,
			int CurrentPage,int intLineNum, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_comm.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intSmallTypeID", intSmallTypeID);
		// Optional filters are added only when non-null and non-empty, so the server sees them as
		// absent rather than blank.
		if(strSearchKey != null && !"".equals(strSearchKey)){
			params.put("strSearchKey", strSearchKey);
		}	
		if(strStartTime != null && !"".equals(strStartTime)){
			params.put("strStartTime", strStartTime);
		}		
		if(strEndTime != null && !"".equals(strEndTime)){
			params.put("strEndTime", strEndTime);
		}		
		// Paging values are always sent, unlike the optional filters above.
		params.put("CurrentPage", CurrentPage);
		params.put("intLineNum", intLineNum);
		
		ApiHttpClient.get(strURL, params, handler);
	}
	
	/**
	 * 获取超市价格数据集合
	 * @param func
	 * @param intSmallTypeID
	 * @param strSearchKey
	 * @param strStartTime
	 * @param strEndTime
	 * @param CurrentPage
	 * @param intLineNum
	 * @param handler
	 */
	public static void getLifeMarketXmlList(String func, int intSmallTypeID, 
			String strSearchKey, String strStartTime, String strEndTime,
			int CurrentPage,int intLineNum, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_mark.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intSmallTypeID", intSmallTypeID);
		// Same optional-filter rule as getLifeXmlList; only the script path differs.
		if(strSearchKey != null && !"".equals(strSearchKey)){
			params.put("strSearchKey", strSearchKey);
		}	
		if(strStartTime != null && !"".equals(strStartTime)){
			params.put("strStartTime", strStartTime);
		}		
		if(strEndTime != null && !"".equals(strEndTime)){
			params.put("strEndTime", strEndTime);
		}		
		params.put("CurrentPage", CurrentPage);
		params.put("intLineNum", intLineNum);
		
		ApiHttpClient.get(strURL, params, handler);
	}	
	
	/**
	 * 获取集合
	 * func
	 * intSmallTypeID
	 * strSearchKey
	 * strDate
	 * CurrentPage
	 * intLineNum
	 * @param handler
	 */
	public static void getXmlList(String func, int intSmallTypeID, 
			String strYear, String strMonth, String strSearchKey,
			int CurrentPage,int intLineNum, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_ele.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intSmallTypeID", intSmallTypeID);
		// strDate is built only when both year and month are non-empty. A one-digit month is
		// zero-padded, e.g. year "2014" and month "3" give "2014-03", while month "11" gives
		// "2014-11".
		if (!("".equals(strYear)) && !("".equals(strMonth))){
			int iMonth = StringUtils.toInt(strMonth, 1);
			if (iMonth > 0 && iMonth < 10){
				strMonth = "0" + strMonth;
			}
			strMonth = strYear + "-" + strMonth;
			params.put("strDate", strMonth);
		}
		// The search key is added whenever it differs from the empty string.
		if (!("").equals(strSearchKey)){
			params.put("strSearchKey", strSearchKey);
		}
		
		params.put("CurrentPage", CurrentPage);
		params.put("intLineNum", intLineNum);
		
		ApiHttpClient.get(strURL, params, handler);
	}
	
	/**
	 * 切换政府电器物品类别
	 * @param func
	 * @param intLargeTypeID
	 * @param intSmallTypeID
	 * @param handler
	 */
	public static void getGovGood(String func, int intLargeTypeID, 
			int intSmallTypeID, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_ele.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intLargeTypeID", intLargeTypeID);
		params.put("intSmallTypeID", intSmallTypeID);
	
		ApiHttpClient.get(strURL, params, handler);
	}

	/**
	 * 切换生活物品类别
	 * @param func
	 * @param intLargeTypeID
	 * @param intSmallTypeID
	 * @param handler
	 */
	public static void getLifeGood(String func, int intLargeTypeID, 
			int intSmallTypeID, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_comm.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intLargeTypeID", intLargeTypeID);
		params.put("intSmallTypeID", intSmallTypeID);
	
		ApiHttpClient.get(strURL, params, handler);
	}
	
	/**
	 * 获取同意、差评政府电器价格
	 * func
	 * intLargeTypeID
	 * intSmallTypeID
	 * intIsLike
	 * @param handler
	 */
	public static void getGovVote(String func, int intLargeTypeID, 
			int intSmallTypeID, int intIsLike, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_ele.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intLargeTypeID", intLargeTypeID);
		params.put("intSmallTypeID", intSmallTypeID);
		// intIsLike is passed through unchanged, and the like-or-dislike choice is encoded by the
		// caller.
		params.put("intIsLike", intIsLike);
		
		ApiHttpClient.get(strURL, params, handler);
	}
	
	/**
	 * 获取同意、差评生活物品价格
	 * func
	 * intLargeTypeID
	 * intSmallTypeID
	 * intIsLike
	 * @param handler
	 */
	public static void getLifeVote(String func, int intLargeTypeID, 
			int intSmallTypeID, int intIsLike, AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_comm.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("intLargeTypeID", intLargeTypeID);
		params.put("intSmallTypeID", intSmallTypeID);
		params.put("intIsLike", intIsLike);
		
		// Same request shape as getGovVote, but sent to http_server_comm.php.
		ApiHttpClient.get(strURL, params, handler);
	}
	
	/**
	 * setMesage
	 * func
	 * strMessageTitle
	 * intName
	 * strPrice
	 * strShopName
	 * strShopAdd
	 * strMessage
	 * @param handler
	 */
	public static void setMesage(String func, String strMessageTitle, 
			String intName, String strPrice, String strShopName, 
			String strShopAdd, String strMessage,
			AsyncHttpResponseHandler handler){
		
		String strURL = "appweb/http_server_comm.php";	
		
		RequestParams params = new RequestParams();
		params.put("func", func);
		params.put("strMessageTitle", strMessageTitle);
		params.put("intName", intName);
		params.put("strPrice", strPrice);
		params.put("strShopName", strShopName);
		params.put("strShopAdd", strShopAdd);
		params.put("strMessage", strMessage);
		
		// Every message field is sent even when empty; there are no presence checks here.
		ApiHttpClient.get(strURL, params, handler);
	}
	
	/**
	 * Shared body for the two public report calls. The report value tells the server the kind, "1"
	 * for a log and "2" for feedback, and app is always "1".
	 */
	private static void uploadLog(String data, String report, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("app", "1");
		params.put("report", report);
		params.put("msg", data);

		ApiHttpClient.post("action/api/user_report_to_admin", params, handler);
	}

	public static void uploadLog(String data, AsyncHttpResponseHandler handler) {
		uploadLog(data, "1", handler);
	}

	public static void feedback(String data, AsyncHttpResponseHandler handler) {
		uploadLog(data, "2", handler);
	}
	
	public static void scanQrCodeLogin(String strUrl,
			AsyncHttpResponseHandler handler){
		RequestParams params = new RequestParams();
		// Takes the text after the last '=', e.g. "...?uuid=abc" gives "abc". If there is no '=',
		// lastIndexOf gives -1 and the whole string is kept.
		String strUUID = strUrl.substring((strUrl.lastIndexOf("=") + 1));
		params.put("uuid", strUUID);
		// getDirect is given the full URL as it stands, not a relative path.
		ApiHttpClient.getDirect(strUrl, handler);
		
	}


}
