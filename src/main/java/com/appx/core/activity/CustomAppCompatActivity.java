package com.appx.core.activity;

import app.listeners.CheckoutActivity;

/**
 * Base of the course screens whose fragments reach their host for payments (CourseExploreActivity,
 * FolderCourseExploreActivity): the view models and payment plumbing of CheckoutActivity.
 */
public class CustomAppCompatActivity extends CheckoutActivity {
}
