/*
 * Background task for WeatherActivity with two jobs picked by kind. Kind 0 builds a weather query
 * from the activity's location and fetches and parses the JSON off the main thread into
 * lastMessage and lastStatus. onPostExecute then shows the temperature and picks a background
 * image from those two fields on the main thread. Any other kind strips formatting from
 * destinationNumber and sends it as a call-forward request, using the agent credentials from
 * configParts. Failures in building the query or reading the response are swallowed, leaving the
 * activity's fields as they were.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.R;
import com.AldeVan.WeatherActivity;
import com.FensaLio.WebServices.CallForward.CallForward;
import com.FensaLio.WebServices.CallForward.CallForwardRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherFetchTask extends AsyncTask<Void, Void, Void> {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherFetchTask(WeatherActivity activity, int i) {
        super();
        this.kind = i;
        this.activity = activity;
    }

    public final void fetchOrForward() {
        int kind = this.kind;
        String url = "";
        WeatherActivity weatherActivity = this.activity;
        switch (kind) {
            case 0:
                // No query is built while destinationNumber is empty, so url stays empty and
                // nothing is fetched.
                if (weatherActivity.destinationNumber.length() > 0) {
                    try {
                        // Outside the US and Canada the query is the city name, or the location
                        // name when that is null. Inside them it is the place name and region
                        // joined by a comma.
                        if (!weatherActivity.location.code.equals("US") && !weatherActivity.location.code.equals("CA")) {
                            if (weatherActivity.location.cityName != null) {
                                url = "http://api.worldweatheronline.com/free/v2/weather.ashx?query="
                                        + weatherActivity.location.cityName.replace(" ", "+")
                                        + "&num_of_results=3&format=json&key=YOUR_API_KEY";
                            } else {
                                url = "http://api.worldweatheronline.com/free/v2/weather.ashx?query="
                                        + weatherActivity.location.name.replace(" ", "+")
                                        + "&num_of_results=3&format=json&key=YOUR_API_KEY";
                            }
                        } else {
                            // Spaces become '+' in the query string, e.g. place "New York" and
                            // region "NY" give New+York,NY.
                            String query = ((String) weatherActivity.weatherInfo.placeName).replace(" ", "+") + ","
                                    + ((String) weatherActivity.weatherInfo.region).replace(" ", "+");
                            url = "http://api.worldweatheronline.com/free/v2/weather.ashx?query=" + query
                                    + "&num_of_results=3&format=json&key=YOUR_API_KEY";
                        }
                    } catch (Exception e) {
                    }
                }
                // An empty url, from an empty destination or a failed build, skips the network
                // call entirely.
                if (url.length() != 0) {
                    try {
                        // The description comes from
                        // data.current_condition[0].weatherDesc[0].value and the temperature from
                        // current_condition[0].temp_F. A missing key throws and is ignored, so any
                        // field not yet assigned keeps its previous value.
                        JSONObject data = WeatherActivity.getJsonFromUrl(url).getJSONObject("data");
                        JSONArray currentCondition = data.getJSONArray("current_condition");
                        JSONArray weatherDesc = currentCondition.getJSONObject(0).getJSONArray("weatherDesc");
                        JSONArray request = data.getJSONArray("request");
                        weatherActivity.lastMessage = weatherDesc.getJSONObject(0).get("value").toString();
                        weatherActivity.lastStatus = currentCondition.getJSONObject(0).get("temp_F").toString();
                        request.getJSONObject(0).get("query").toString();
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                // Dashes, plus signs, parentheses and spaces are removed in turn, and the cleaned
                // number is written back to the activity. For example, "+1 (555) 123-4567" becomes
                // "15551234567".
                weatherActivity.destinationNumber = weatherActivity.destinationNumber.replace("-", "");
                weatherActivity.destinationNumber = weatherActivity.destinationNumber.replace("+", "");
                weatherActivity.destinationNumber = weatherActivity.destinationNumber.replace("(", "");
                weatherActivity.destinationNumber = weatherActivity.destinationNumber.replace(")", "");
                weatherActivity.destinationNumber = weatherActivity.destinationNumber.replace(" ", "");
                CallForward callForward = new CallForward(weatherActivity);
                callForward.setTimeOut(30);
                CallForwardRequest callForwardRequest = new CallForwardRequest();
                callForwardRequest.agentId = weatherActivity.configParts[0];
                callForwardRequest.agentReferenceNumber = weatherActivity.configParts[1];
                callForwardRequest.agentsecretKey = weatherActivity.configParts[2];
                // The request pairs the user's own phone and device id with the cleaned
                // destination number.
                callForwardRequest.phoneNumber = weatherActivity.userPhone;
                callForwardRequest.dA = weatherActivity.destinationNumber;
                callForwardRequest.deviceID = weatherActivity.androidId;
                try {
                    callForward.SetDestinationNumberAsync(callForwardRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void... params) {
        fetchOrForward();
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        switch (this.kind) {
            case 0:
                super.onPostExecute(result);
                WeatherActivity weatherActivity = this.activity;
                // Temperature is shown in Fahrenheit with the unit appended, e.g. lastStatus "72"
                // gives "72°F". A null status leaves the text unchanged.
                if (weatherActivity.lastStatus != null) {
                    weatherActivity.tempText.setText(weatherActivity.lastStatus + "°F");
                }

                try {
                    if (weatherActivity.lastMessage != null) {
                        // Keyword checks are case-sensitive and run in order with no else, so a
                        // later match overrides an earlier one. "Partly Cloudy" gives the cloud
                        // image, while a description containing both Cloud and Rain ends on the
                        // rain image. isDay picks the day or night variant, and text matching no
                        // keyword keeps the current background.
                        if (weatherActivity.lastMessage.contains("Sunny") || weatherActivity.lastMessage.contains("Clear")) {
                            if (this.activity.isDay) {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.sun);
                            } else {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.moon);
                            }
                        }

                        if (this.activity.lastMessage.contains("Cloud") || this.activity.lastMessage.contains("Overcast")) {
                            if (this.activity.isDay) {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.sun_cloud);
                            } else {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.cloud_with_moon);
                            }
                        }

                        if (this.activity.lastMessage.contains("Rain") || this.activity.lastMessage.contains("Drizzle")) {
                            if (this.activity.isDay) {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.day_rain);
                            } else {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.cloud_with_moon_and_rain);
                            }
                        }

                        if (this.activity.lastMessage.contains("Snow")) {
                            if (this.activity.isDay) {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.day_snow);
                            } else {
                                this.activity.weatherPart.setBackgroundResource(R.drawable.cloud_with_moon_and_snow);
                            }
                        }
                    }
                } catch (Exception e) {}

                return;
            default:
                // The call-forward kind does nothing after completion.
                super.onPostExecute(result);
                return;
        }
    }
}
