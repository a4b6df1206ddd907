/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package com.brinodex.resumesender;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
