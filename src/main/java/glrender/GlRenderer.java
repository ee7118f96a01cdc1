/*
 * Abstract base for a GL render step that holds a frame-buffer set and exposes its first texture
 * id; setup stores the target size, then runs the subclass's onInit.
 */
package glrender;

import android.content.Context;

import app.gl.GlUtil;
import camera.render.FrameBufferSet;
import camera.render.GlBase;

public abstract class GlRenderer extends GlBase
{	
	
	public int width;
	public int height;
	public FrameBufferSet textures = new FrameBufferSet();
	public final int getTextureId() {
    return textures.textureIds[0];
  }
	
	
	public final void setup(int width, int height, Context context)
	{
		this.width = width;
		this.height = height;
		
		// Checking before and after onInit separates GL errors raised by it from earlier ones.
		GlUtil.checkGlError("initGl start");
		onInit();
		GlUtil.checkGlError("initGl end");

	}	

	public abstract void onDraw();
	public abstract void onInit();
		
}
