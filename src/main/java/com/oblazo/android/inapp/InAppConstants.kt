/*
 * Fixed values for in-app messages: limits, an encoding name, a content type and SCRIPT, a
 * JavaScript block for HTML carousels. SCRIPT runs a plain slideshow, showing one
 * ind_slideshow-item at a time with ind_dot markers, unless ind_carouselOverlapContainer exists.
 * In that case it rotates the indCOImages list and repaints the slide backgrounds from it. A timer
 * advances the slides, and swipes and arrow clicks restart it. The script also defines
 * InAppOblazo, whose onClick and submit forward to a page-level InAppOblazoInterface object;
 * submit sends the form options, the collected values and the customer fields as three JSON
 * strings.
 */
package com.oblazo.android.inapp

/**
 * Internal, so these values are reachable only inside the same module; every member sits in the
 * companion object and is read as InAppConstants.NAME.
 */
internal class InAppConstants {
    companion object {
        const val INAPP_TOPIC_LIST_LIMIT = 20
        const val INAPP_LIMIT_TO_IGNORE = 50
        const val UTF8 = "utf8"
        /**
         * A full content-type string naming HTML and its charset, whereas UTF8 above holds only
         * the bare encoding name.
         */
        const val MIME_TYPE_INFO = "text/html; charset=utf-8"
        const val CACHETTL_DEFAULT = 21600000

        /**
         * Custom time slide for InApp carousel.
         */
        const val INAPP_TIME_SLIDE_CAROUSEL = 10000

        val html = ""

		/**
		 * In plain mode, slide indices are 1-based. showSlides wraps an index above the count to 1
		 * and one below 1 to the count, then shows slides[slideIndex-1]. With two slides, a +1
		 * step from slide 2 gives 3, which wraps to 1. In overlap mode, the sign of n only picks
		 * shiftLeft (negative) or shiftRight (positive). A gesture under 6 pixels on both axes
		 * counts as a tap and clicks the current item. Otherwise, a move toward smaller x
		 * advances. A string customTimeSlide falls back to 10000 ms for setInterval. In submit,
		 * only truthy values enter jsonForm, but sendToCustomer fields enter jsonCustomer
		 * regardless.
		 */
		@JvmField
        val SCRIPT = "          <script>\n"+
        "\n"+
        "  let objectFit = \"contain\" ;\n"+
        "  const containers = document.getElementsByClassName(\"ind_slideshow-container\");\n"+
        "   if (containers && containers.length > 0 && containers[0] && containers[0].getAttribute(\"data-carousel-adjust-type\")) {\n"+
        "      objectFit = containers[0].getAttribute(\"data-carousel-adjust-type\");        \n"+
        "   }    \n"+
        "\n"+
        "  const isPartial = document.getElementsByClassName(\"ind_slideshow-item-partial\").length > 0;\n"+
        "  \n"+
        "  let slideIndex = isPartial ? 1 : 0;\n"+
        "  const delta = 6;\n"+
        "  \n"+
        "  var customTimeSlide = \"{{customTimeSlide}}\";\n"+
        "  if (typeof customTimeSlide === \"string\") customTimeSlide = 10000;\n"+
        "  const timeSlide = customTimeSlide;\n"+
        "  \n"+
        "  const slider = document.querySelector(\".ind_slider-container-actions\");\n"+
        "\n"+
        "  const indNext = document.getElementsByClassName(\"ind_next\");\n"+
        "  const indPrev = document.getElementsByClassName(\"ind_prev\");\n"+
        "  indNext.onclick = () => plusSlides(1);\n"+
        "  indPrev.onclick = () => plusSlides(-1);\n"+
        "  const sliderTotal = document.getElementsByClassName(\"ind_slideshow-item\").length ? document.getElementsByClassName(\"ind_slideshow-item\").length : document.getElementsByClassName(\"ind_slideshow-carousel-item\").length;\n"+
        "  const slides = document.getElementsByClassName(\"ind_slideshow-item\") ? document.getElementsByClassName(\"ind_slideshow-item\") : document.getElementsByClassName(\"ind_slideshow-carousel-item\");\n"+
        "  \n"+
        "  let interval = setInterval(() => {\n"+
        "    newSlide();\n"+
        "  }, timeSlide);\n"+
        "  \n"+
        "  let imageList = document.getElementsByClassName(\"indCOImages\");\n"+
        "  setImagesCarouselOverLap();\n"+
        "  \n"+
        "  const iframeHeight = document.body.scrollHeight;\n"+
        "  const iframeWidth = document.body.scrollWidth;\n"+
        "  \n"+
        "  if (document.getElementById(\"ind_carouselOverlapLeftView\")) document.getElementById(\"ind_carouselOverlapLeftView\").style.height = (iframeHeight - 20)+ \"px\";\n"+
        "  if (document.getElementById(\"ind_carouselOverlapLRightView\")) document.getElementById(\"ind_carouselOverlapLRightView\").style.height = (iframeHeight - 20)+ \"px\";\n"+
        "  if (document.getElementById(\"ind_carouselOverlapLMainView\")) { \n"+
        "      document.getElementById(\"ind_carouselOverlapLMainView\").style.height = iframeHeight + \"px\";\n"+
        "      document.getElementById(\"ind_carouselOverlapLMainView\").style.width = iframeWidth + \"px\";\n"+
        "  }\n"+
        "  if (document.getElementById(\"ind_carousel-overlap-container\")) document.getElementById(\"ind_carousel-overlap-container\").style.width = iframeWidth + \"px\";\n"+
        "\n"+
        "  function setImagesCarouselOverLap() {\n"+
        "      let slides =  document.getElementsByClassName(\"ind_slideshow-item\");\n"+
        "      if (document.getElementsByClassName(\"ind_slideshow-carousel-item\") &&\n"+
        "          document.getElementsByClassName(\"ind_slideshow-carousel-item\").length > 0) {\n"+
        "          slides = document.getElementsByClassName(\"ind_slideshow-carousel-item\");\n"+
        "      }      \n"+
        "    \n"+
        "    for (let i = 0; i < slides.length; i++) {\n"+
        "      if (imageList[i]) {\n"+
        "        slides[i].style.backgroundImage = \"url('\"+imageList[i].src+\"')\";\n"+
        "        if (slides[i].style) {\n"+
        "          slides[i].style.backgroundSize = \"cover\";\n"+
        "        }\n"+
        "        slides[i].style.backgroundPosition = \"center\";\n"+
        "      }\n"+
        "   }\n"+
        "   const mainView = document.getElementById(\"ind_carouselOverlapLMainView\");\n"+
        "   if (mainView) {\n"+
        "      mainView.style.backgroundSize = objectFit;\n"+
        "      slides[1].onclick = imageList[1].onclick;\n"+
        "   }\n"+
        "}\n"+
        "  \n"+
        "  function shiftRight() {\n"+
        "    const newArr = new Array(imageList.length);\n"+
        "    for (let i = 0; i < imageList.length; i++) {\n"+
        "      if (i == 0) {\n"+
        "        newArr[i] = imageList[imageList.length-1];\n"+
        "      } else {\n"+
        "        newArr[i] = imageList[i-1];\n"+
        "      }\n"+
        "    }\n"+
        "    imageList = newArr;\n"+
        "  }\n"+
        "  \n"+
        "  function shiftLeft() {\n"+
        "    const newArr = new Array(imageList.length);\n"+
        "    for (let i = 0; i < imageList.length; i++) {\n"+
        "      if (i+1 == imageList.length) {\n"+
        "        newArr[i] = imageList[0];\n"+
        "      } else {\n"+
        "        newArr[i] = imageList[i+1];\n"+
        "      }\n"+
        "    }\n"+
        "    imageList = newArr;\n"+
        "  }\n"+
        "  \n"+
        "  const carouselOverlap = document.getElementById(\"ind_carouselOverlapContainer\");\n"+
        "  const ind_carouselOverlapLMainView = document.getElementById(\"ind_carouselOverlapLMainView\");\n"+
        "  \n"+
        "  showSlides(slideIndex);\n"+
        "  \n"+
        "  let startMove = null;\n"+
        "  let startMoveY = null;\n"+
        "  \n"+
        "  if (slider && !carouselOverlap) {\n"+
        "    slider.addEventListener(\"touchstart\", handleStart, false);\n"+
        "    slider.addEventListener(\"touchend\", handleEnd, false);\n"+
        "    slider.addEventListener(\"mousedown\", mouseStart);\n"+
        "    slider.addEventListener(\"mouseup\", mouseEnd);\n"+
        "  } else if (carouselOverlap && ind_carouselOverlapLMainView) {\n"+
        "    ind_carouselOverlapLMainView.addEventListener(\"touchstart\", handleStart, false);\n"+
        "    ind_carouselOverlapLMainView.addEventListener(\"touchend\", handleEnd, false);\n"+
        "    ind_carouselOverlapLMainView.addEventListener(\"mousedown\", mouseStart);\n"+
        "    ind_carouselOverlapLMainView.addEventListener(\"mouseup\", mouseEnd);\n"+
        "  }\n"+
        "  \n"+
        "  \n"+
        "  function mouseStart(evt) {\n"+
        "    evt.preventDefault();\n"+
        "    startMove = evt.clientX;\n"+
        "    startMoveY = evt.clientY;\n"+
        "  }\n"+
        "  \n"+
        "  function mouseEnd(evt) {\n"+
        "    evt.preventDefault();\n"+
        "    const endMove = evt.clientX;\n"+
        "    const endMoveY = evt.clientY;\n"+
        "    setEndMove(endMove, endMoveY);\n"+
        "  }\n"+
        "  \n"+
        "  function handleStart(evt) {\n"+
        "    evt.preventDefault();\n"+
        "    startMove = evt.touches[0].clientX;\n"+
        "    startMoveY = evt.touches[0].clientY;\n"+
        "  }\n"+
        "  function handleEnd(evt) {\n"+
        "    evt.preventDefault();\n"+
        "    const endMove = evt.changedTouches[0].pageX;\n"+
        "    const endMoveY = evt.changedTouches[0].pageY;\n"+
        "    setEndMove(endMove, endMoveY);\n"+
        "  }\n"+
        "  \n"+
        "  function setEndMove(endMove, endMoveY) {\n"+
        "    const diffX = Math.abs(endMove - startMove);\n"+
        "    const diffY = Math.abs(endMoveY - startMoveY);\n"+
        "  \n"+
        "    if (!carouselOverlap && diffX < delta && diffY < delta) {\n"+
        "      slides[slideIndex-1].children[0].click();\n"+
        "    } else if (carouselOverlap && diffX < delta && diffY < delta) {\n"+
        "      if (ind_carouselOverlapLMainView) ind_carouselOverlapLMainView.click();\n"+
        "    } else {\n"+
        "      if (startMove != null) {\n"+
        "        if (startMove > endMove) {\n"+
        "          if (carouselOverlap) {\n"+
        "            slideIndex = -1;\n"+
        "          } else {\n"+
        "            slideIndex++;\n"+
        "            if (slideIndex > sliderTotal) {\n"+
        "              slideIndex = 1;\n"+
        "            }\n"+
        "          }\n"+
        "        } else {\n"+
        "          if (carouselOverlap) {\n"+
        "            if (startMove == endMove) {\n"+
        "              slideIndex = 0;\n"+
        "            } else {\n"+
        "              slideIndex = 1;\n"+
        "            }\n"+
        "          } else {\n"+
        "            if (slideIndex == 0) {\n"+
        "              slideIndex = sliderTotal;\n"+
        "            } else {\n"+
        "              slideIndex--;\n"+
        "            }\n"+
        "          }\n"+
        "        }\n"+
        "        showSlides(slideIndex);\n"+
        "        setNewInterval();\n"+
        "      }\n"+
        "    }\n"+
        "  }\n"+
        "  \n"+
        "  function plusSlides(n) {\n"+
        "    const carouselOverlap = document.getElementById(\"ind_carouselOverlapContainer\");\n"+
        "    if (carouselOverlap) {\n"+
        "      showSlides(n == 1 ? -1: 1);\n"+
        "    } else {      \n"+
        "      showSlides(slideIndex += n);\n"+
        "    }\n"+
        "    setNewInterval();\n"+
        "  }\n"+
        "  \n"+
        "  function currentSlide(n) {\n"+
        "    showSlides(slideIndex = n);\n"+
        "  }\n"+
        "  \n"+
        "  function setNewInterval() {\n"+
        "    clearInterval(interval);\n"+
        "    interval = setInterval(() => {\n"+
        "      plusSlides(1);\n"+
        "    }, timeSlide);\n"+
        "  }\n"+
        "  \n"+
        "  function newSlide() {\n"+
        "    slideIndex++;\n"+
        "    if (slideIndex > sliderTotal) {\n"+
        "      slideIndex = 1;\n"+
        "    }\n"+
        "    showSlides(slideIndex);\n"+
        "  }\n"+
        "  \n"+
        "  function showSlides(n) {\n"+
        "    let i;\n"+
        "    const carouselOverlap = document.getElementById(\"ind_carouselOverlapContainer\");\n"+
        "    if (carouselOverlap) {\n"+
        "      if (n < 0) {\n"+
        "        shiftLeft();\n"+
        "      } else if (n > 0) {\n"+
        "        shiftRight();\n"+
        "      }\n"+
        "      setImagesCarouselOverLap();\n"+
        "    } else {\n"+
        "      const slides = document.getElementsByClassName(\"ind_slideshow-item\");\n"+
        "      const dots = document.getElementsByClassName(\"ind_dot\");\n"+
        "      if (n > slides.length) {\n"+
        "        slideIndex = 1;\n"+
        "      }\n"+
        "      if (n < 1) {\n"+
        "        slideIndex = slides.length;\n"+
        "      }\n"+
        "      for (i = 0; i < slides.length; i++) {\n"+
        "        slides[i].style.display = \"none\";\n"+
        "        slides[i].style.backgroundSize = \"cover\";\n"+
        "      }\n"+
        "      for (i = 0; i < dots.length; i++) {\n"+
        "        dots[i].className = dots[i].className.replace(\" active\", \"\");\n"+
        "      }\n"+
        "      if (slides[slideIndex-1]) {\n"+
        "        slides[slideIndex-1].style.display = \"block\";\n"+
        "      }\n"+
        "      if (dots[slideIndex-1]) dots[slideIndex-1].className += \" active\";\n"+
        "    }\n"+
        "  }\n"+
        "  \n"+
        "  const containerAction = document.getElementById(\"ind_slider-container-action\");\n"+
        "  if (containerAction) containerAction.style.width = iframeWidth;\n"+
        "  \n"+
        "  const InAppOblazo = {};\n"+
        "  InAppOblazo.onClick = (action) => {\n"+
        "    InAppOblazoInterface.onClick(action);\n"+
        "  };\n"+
        "  InAppOblazo.submit = (formOptions) => {\n"+
        "    const jsonForm = {};\n"+
        "    const jsonCustomer = {};\n"+
        "    const form = document.querySelector('[id=\\\"'+formOptions.formId+'\\\"]');\n"+
        "    if (form) {\n"+
        "      formOptions.inputs.forEach((el) => {\n"+
        "        let value;\n"+
        "        if (el.type === 'text' || el.type === 'number') {\n"+
        "          if (form && form.querySelector('input[id^=\\\"'+el.id+'\\\"]')) {\n"+
        "            value = form.querySelector('input[id^=\\\"'+el.id+'\\\"]').value;\n"+
        "          }\n"+
        "        }\n"+
        "        if (el.type === 'checkbox') {\n"+
        "          if (form && form.querySelectorAll('input[id^=\\\"'+el.id +'\\\"]')) {\n"+
        "            const values = form.querySelectorAll('input[id^=\\\"'+el.id +'\\\"]');\n"+
        "            var valuesChecked = [];\n"+
        "            for (var i = 0; i < values.length; i++) {\n"+
        "              if (values[i].checked) {\n"+
        "                valuesChecked.push(values[i].value);\n"+
        "              }\n"+
        "            }\n"+
        "            value = valuesChecked;\n"+
        "          }\n"+
        "        }\n"+
        "        if (el.type === 'radio') {\n"+
        "          if (form && form.querySelectorAll('input[id^=\\\"'+el.id +'\\\"]')) {\n"+
        "            const values = form.querySelectorAll('input[id^=\\\"'+el.id +'\\\"]');\n"+
        "            var valuesChecked;\n"+
        "            for (var i = 0; i < values.length; i++) {\n"+
        "              if (values[i].checked) {\n"+
        "                valuesChecked = values[i].value;\n"+
        "              }\n"+
        "            }\n"+
        "            value = valuesChecked;\n"+
        "          }\n"+
        "        }\n"+
        "        if (el.type === 'select') {\n"+
        "          if (form && form.querySelector('select[id^=\\\"'+el.id+'\\\"]')) {\n"+
        "            value = form.querySelector('select[id^=\\\"'+el.id+'\\\"]').value;\n"+
        "          }\n"+
        "        }\n"+
        "        if (value) jsonForm[el.id] = value;\n"+
        "        if (el.sendToCustomer) jsonCustomer[el.id] = value;\n"+
        "      });\n"+
        "    }\n"+
        "    InAppOblazoInterface.submit(JSON.stringify(formOptions), JSON.stringify(jsonForm), JSON.stringify(jsonCustomer));\n"+
        "  };\n"+
        "  \n"+
        "     </script>"

    }
}
