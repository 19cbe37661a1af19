/*
 * Posts a JSON string to a URL and returns the 200 response body as one string. It returns null
 * for any other status or any exception; exceptions are only printed.
 */
package com.sybero.pbd.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class IcrRecognizeHttpUtil {

	/**
	 * 发送HTTP Post 请求
	 */
	public static String sendPostPath(final String URLPath, final String content)  {
		OutputStreamWriter out = null;
		BufferedReader reader = null;
		HttpURLConnection con = null;
		String result=null;
		try {
			URL url = new URL(URLPath);
			con = (HttpURLConnection) url.openConnection();

			con.setRequestMethod("POST");
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/json");
			con.connect();
			// OutputStreamWriter without a charset writes in the platform default encoding, while
			// the reply is read as UTF-8.
			out = new OutputStreamWriter(con.getOutputStream());
			String paramString = content;// 提交参数
			out.write(paramString);
			out.flush();
			int code = con.getResponseCode();
			System.out.println(code);
			if (code == HttpURLConnection.HTTP_OK) {
				reader = new BufferedReader(new InputStreamReader(
						con.getInputStream(), "UTF-8"));
				StringBuffer buffer = new StringBuffer();
				String lines;
				// readLine strips line terminators, so lines are joined with no separator: a reply
				// with the two lines "a" and "b" returns "ab".
				while ((lines = reader.readLine()) != null) {
					buffer.append(lines);
					System.out.print("返回结果时间戳："+System.currentTimeMillis());
					System.out.print(lines);
				}
				System.out.println("\n");
				result=buffer.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is disconnected before the streams are closed. A failure while
			// closing is printed and does not change the result.
			if (con != null) {
				con.disconnect();
			}

			try {
				if (out != null) {
					out.close();
				}

				if (reader != null) {
					reader.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
