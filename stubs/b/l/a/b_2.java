package b.l.a;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the shrunk view pager: hands its calls on to androidx's ViewPager.
 */
public class b_2 extends ViewPager {

	/** Page change listener: a page scrolled, b scroll state changed, c page selected. */
	public interface j {
		void a(int position, float positionOffset, int positionOffsetPixels);
		void b(int state);
		void c(int position);
	}

	public b_2(Context context) {
		super(context);
	}

	public void J(int item, boolean smoothScroll) {
		setCurrentItem(item, smoothScroll);
	}

	public void setOnPageChangeListener(final j listener) {
		super.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				listener.a(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				listener.b(state);
			}

			@Override
			public void onPageSelected(int position) {
				listener.c(position);
			}
		});
	}
}
