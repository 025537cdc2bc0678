// Stand-in for Umeng update's UpdateResponse (service SDK that can't be had): the stand-in never has an update to describe.
package com.umeng.update;

public class UpdateResponse {
}
