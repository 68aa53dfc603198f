/*
 * An empty class whose sole role is carrying the @BindingBuildInfo annotation.
 */
package com.pelribex.menu_tv;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
