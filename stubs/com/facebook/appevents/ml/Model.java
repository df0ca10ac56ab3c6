// Stands in for the Facebook SDK's ml Model.
package com.facebook.appevents.ml;

public class Model {
}
